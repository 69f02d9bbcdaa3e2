// Stand-in for an obfuscated class of the myTarget ads SDK (no served jar holds it), of which
// the callers use only the callback a_2.
package com.my.target

class y0_2 {
    fun interface a_2 {
        fun a()
    }
}
