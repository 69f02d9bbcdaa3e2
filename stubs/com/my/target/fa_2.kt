// Stand-in for an obfuscated class of the myTarget ads SDK (no served jar holds it), of which
// the callers use only the callback d_2.
package com.my.target

class fa_2 {
    fun interface d_2 {
        fun d()
    }
}
