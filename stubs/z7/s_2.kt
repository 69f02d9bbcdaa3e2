// Stand-in for an obfuscated class of an event store bundled with the app (no served jar
// holds it): a stored event (its name, priority and extras), made by the builder that a() gives.
package z7

import j8.a_2 as Priority

class s_2(@JvmField val name: String?, @JvmField val priority: Priority?, @JvmField val extras: ByteArray?) {
    class a_2 {
        private var name: String? = null
        private var priority: Priority? = null
        @JvmField var b: ByteArray? = null

        fun b(name: String?): a_2 = apply { this.name = name }

        fun c(priority: Priority?): a_2 = apply { this.priority = priority }

        /** Builds the event. */
        fun a(): s_2 = s_2(name, priority, b)
    }

    companion object {
        fun a(): a_2 = a_2()
    }
}
