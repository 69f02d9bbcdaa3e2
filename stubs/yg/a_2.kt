// Stand-in for an obfuscated interface of a library bundled with the app (no served jar holds
// it): an action with no arguments.
package yg

fun interface a_2 {
    fun invoke()
}
