// Stand-in for the myTarget ads SDK's base of full-screen ads, of which the callers use only
// handleResult: it keeps the loaded section, or the error that stopped the load.
package com.my.target.ads

import com.my.target.m_2
import com.my.target.t3_2

open class BaseInterstitialAd {
    @JvmField var section: t3_2? = null
    @JvmField var error: m_2? = null

    fun handleResult(result: t3_2?, error: m_2?) {
        section = result
        this.error = error
    }
}
