// Stand-in for an obfuscated interface of a validation library bundled with the app (no served
// jar holds it): what tells whether a value is valid.
package te

fun interface m_2 {
    fun b(o: Any?): Boolean
}
