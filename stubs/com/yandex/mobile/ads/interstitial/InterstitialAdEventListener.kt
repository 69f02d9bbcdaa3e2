// Stand-in for the Yandex SDK's interstitial show events.
package com.yandex.mobile.ads.interstitial

import com.yandex.mobile.ads.common.AdError

interface InterstitialAdEventListener {
    fun onAdShown()
    fun onAdFailedToShow(adError: AdError)
    fun onAdDismissed()
}
