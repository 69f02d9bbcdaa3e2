// Stand-in for an obfuscated class of a library bundled with the app (no served jar holds
// it), of which the callers use only a_2: a function of one value.
package g8

class n_2 {
    fun interface a_2 {
        fun apply(o: Any?): Any?
    }
}
