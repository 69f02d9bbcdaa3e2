// Stand-in for the Yandex SDK's interstitial loader; its load answers like MobileAds.
package com.yandex.mobile.ads.interstitial

import android.content.Context

import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.MobileAds

/**
 * This stub ignores the context, which the SDK's loader uses for loading.
 */
class InterstitialAdLoader(context: Context) {
    private var listener: InterstitialAdLoadListener? = null

    fun setAdLoadListener(listener: InterstitialAdLoadListener?) {
        this.listener = listener
    }

    fun loadAd(configuration: AdRequestConfiguration) = MobileAds.answer(
        { listener?.onAdLoaded(InterstitialAd(configuration.adUnitId)) },
        { listener?.onAdFailedToLoad(it) }
    )
}
