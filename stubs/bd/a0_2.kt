// Stand-in for an obfuscated class of a library bundled with the app (no served jar holds
// it), of which the callers use only a_2: what is told that something was turned on or off.
package bd

class a0_2 {
    fun interface a_2 {
        fun a(enabled: Boolean)
    }
}
