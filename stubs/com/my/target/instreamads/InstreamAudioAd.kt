// Stand-in for the myTarget ads SDK's in-stream audio ad, of which the callers use only a, the call its load
// callback makes: the ad keeps the loaded section, or the error that stopped the load.
package com.my.target.instreamads

import com.my.target.v2_2
import com.my.target.m_2

class InstreamAudioAd {
    @JvmField var section: v2_2? = null
    @JvmField var error: m_2? = null

    companion object {
        @JvmStatic
        fun a(ad: InstreamAudioAd, result: v2_2?, error: m_2?) {
            ad.section = result
            ad.error = error
        }
    }
}
