// Stand-in for an obfuscated interface of a validation library bundled with the app (no served
// jar holds it): what tells whether a list is valid.
package te

fun interface f_2 {
    fun isValid(list: List<*>): Boolean
}
