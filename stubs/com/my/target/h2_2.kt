// Stand-in for an obfuscated class of the myTarget ads SDK (no served jar holds it), of which
// the callers use only a_2: what is told that something was turned on or off.
package com.my.target

class h2_2 {
    fun interface a_2 {
        fun a(enabled: Boolean)
    }
}
