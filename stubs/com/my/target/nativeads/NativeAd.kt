// Stand-in for the myTarget ads SDK's native ad, of which the callers use only a, the call its load
// callback makes: the ad keeps the loaded section, or the error that stopped the load.
package com.my.target.nativeads

import com.my.target.g6_2
import com.my.target.m_2

class NativeAd {
    @JvmField var section: g6_2? = null
    @JvmField var error: m_2? = null

    companion object {
        @JvmStatic
        fun a(ad: NativeAd, result: g6_2?, error: m_2?) {
            ad.section = result
            ad.error = error
        }
    }
}
