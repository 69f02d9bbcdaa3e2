// Stand-in for an obfuscated class of a tabs widget bundled with the app (no served jar holds it),
// of which the callers use only a_2: what tells the height of the tab at a position.
package ff

class n_2 {
    fun interface a_2 {
        fun b(position: Int): Int
    }
}
