// Stand-in for the AdMob SDK's interstitial ad.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds

/**
 * Unlike AdMob's, load ignores the request, and show ignores the activity and displays nothing.
 */
class InterstitialAd private constructor(val adUnitId: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity) = MobileAds.showAndDismiss(fullScreenContentCallback)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) =
            MobileAds.answer(callback) { InterstitialAd(adUnitId) }
    }
}
