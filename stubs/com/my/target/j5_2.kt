// Stand-in for an obfuscated class of the myTarget ads SDK (no served jar holds it), of which
// the callers use only the callback e_2.
package com.my.target

class j5_2 {
    fun interface e_2 {
        fun a()
    }
}
