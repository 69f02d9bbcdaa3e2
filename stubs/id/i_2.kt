// Stand-in for an obfuscated class of an expression library bundled with the app (no served
// jar holds it): the variables by name; a_2 is one variable, read by b() for its current value.
package id

class i_2(private val variables: Map<String, a_2>) {
    /** The variable of this name, or null when there is none. */
    fun b(name: String): a_2? = variables[name]

    fun interface a_2 {
        fun b(): Any
    }
}
