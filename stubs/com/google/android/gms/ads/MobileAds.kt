// Stand-in for the Google Mobile Ads (AdMob) SDK's entry point. No ad server is here: every load
// answers "no fill" on the main looper after it is asked, unless a test has set testFill.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    /** Set only by a test's own call: loads then fill instead of answering "no fill". */
    @JvmStatic
    var testFill = false

    /** Nothing to start: completion is reported on the main looper, as a later callback. */
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        Handler(Looper.getMainLooper()).post { listener.onInitializationComplete(InitializationStatus()) }
    }

    /** Answers [callback] on the main looper: the ad from [make] with testFill, else no fill. */
    internal fun <T> answer(callback: AdLoadCallback<T>, make: () -> T) {
        val fill = testFill
        Handler(Looper.getMainLooper()).post {
            if (fill) callback.onAdLoaded(make()) else callback.onAdFailedToLoad(LoadAdError.noFill())
        }
    }

    /** A full-screen ad has no screen to put up here: it reports shown and at once dismissed. */
    internal fun showAndDismiss(callback: FullScreenContentCallback?) {
        callback?.onAdShowedFullScreenContent()
        callback?.onAdDismissedFullScreenContent()
    }
}
