// Stand-in for the Yandex SDK's interstitial load listener.
package com.yandex.mobile.ads.interstitial

import com.yandex.mobile.ads.common.AdRequestError

interface InterstitialAdLoadListener {
    fun onAdLoaded(interstitialAd: InterstitialAd)
    fun onAdFailedToLoad(error: AdRequestError)
}
