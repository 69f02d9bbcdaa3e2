// Stand-in for the AdMob SDK's banner view: an empty frame whose load answers like MobileAds.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    var adListener: AdListener? = null
    var adUnitId: String? = null
    var adSize: AdSize? = null

    fun loadAd(request: AdRequest) {
        MobileAds.answer(object : AdLoadCallback<AdView>() {
            override fun onAdLoaded(ad: AdView) {
                adListener?.onAdLoaded()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                adListener?.onAdFailedToLoad(loadAdError)
            }
        }) { this }
    }
}
