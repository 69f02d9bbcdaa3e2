package app.ads

import android.content.Context

import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader

/**
 * The Yandex interstitial that showInterstitial falls back to while no AdMob interstitial is
 * loaded; null until one loads, and cleared again once it has been shown.
 */
object YandexInterstitial {
    var ad: InterstitialAd? = null

    /**
     * Starts a load unless one is loaded; a failed load leaves ad null, so the next call tries
     * again.
     */
    fun load(context: Context) {
        if (ad != null) {
            return
        }
        val loader = InterstitialAdLoader(context.applicationContext)
        loader.setAdLoadListener(object : InterstitialAdLoadListener {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                ad = interstitialAd
            }

            override fun onAdFailedToLoad(error: AdRequestError) = Unit
        })
        loader.loadAd(AdRequestConfiguration.Builder("YANDEX_INTERSTITIAL_AD_UNIT_ID").build())
    }
}
