// Stand-in for the Yandex SDK's loaded interstitial: with no screen to put up here, show reports
// shown and at once dismissed.
package com.yandex.mobile.ads.interstitial

import android.app.Activity

class InterstitialAd internal constructor(val adUnitId: String) {
    private var listener: InterstitialAdEventListener? = null

    fun setAdEventListener(listener: InterstitialAdEventListener?) {
        this.listener = listener
    }

    fun show(activity: Activity) {
        listener?.onAdShown()
        listener?.onAdDismissed()
    }
}
