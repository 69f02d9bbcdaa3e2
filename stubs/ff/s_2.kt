// Stand-in for an obfuscated class of a tabs widget bundled with the app (no served jar holds it),
// of which the callers use only a_2: what gives an int when asked.
package ff

class s_2 {
    fun interface a_2 {
        fun a(): Int
    }
}
