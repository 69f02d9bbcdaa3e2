// Stand-in for an obfuscated string helper that the app's code calls by this name.
package gh

object n_2 {
    /** The text less its first [n] characters. */
    @JvmStatic
    fun E0(n: Int, s: String): String = s.drop(n)
}
