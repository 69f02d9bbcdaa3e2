// Stand-in for the AdMob SDK's app-open ad.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds

/**
 * Unlike AdMob's, load ignores the request and orientation, and show ignores the activity and puts
 * up nothing.
 */
class AppOpenAd private constructor(val adUnitId: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity) = MobileAds.showAndDismiss(fullScreenContentCallback)

    abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()

    companion object {
        const val APP_OPEN_AD_ORIENTATION_PORTRAIT = 1

        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, orientation: Int, callback: AppOpenAdLoadCallback) =
            MobileAds.answer(callback) { AppOpenAd(adUnitId) }
    }
}
