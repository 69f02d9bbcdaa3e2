// Stand-in for an obfuscated interface of an expression library bundled with the app (no
// served jar holds it): what an expression reads its variables from.
package je

fun interface n_2 {
    /** The value of the variable of this name; for an unknown name, null or an error. */
    fun get(name: String): Any?
}
