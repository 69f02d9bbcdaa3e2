// Stand-in for an obfuscated class of a tabs widget bundled with the app (no served jar holds it):
// a part that keeps an int to itself, read through f by the callbacks made for it.
package ff

class d_2(private val a: Int) {
    companion object {
        @JvmStatic
        fun f(owner: d_2): Int = owner.a
    }
}
