// Stand-in for an obfuscated class of the myTarget ads SDK (no served jar holds it), of which
// the callers use only b_2: what gets the result of loading an ad section.
package com.my.target

class l_2 {
    fun interface b_2 {
        /** The loaded section, or null with the error that stopped the load. */
        fun a(result: q_2<*>?, error: m_2?)
    }
}
