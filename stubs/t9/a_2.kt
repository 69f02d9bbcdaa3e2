// Stand-in for an obfuscated interface of a library bundled with the app (no served jar holds
// it): a listener of events (o_2).
package t9

fun interface a_2 {
    fun a(event: o_2)
}
