// Stand-in for an obfuscated enum of an event store bundled with the app (no served jar
// holds it): an event's priority, stored as its number (b reads it back).
package j8

enum class a_2 {
    DEFAULT, LOW, HIGH;

    companion object {
        /** The priority stored as this number. */
        @JvmStatic
        fun b(value: Int): a_2 = entries[value]
    }
}
