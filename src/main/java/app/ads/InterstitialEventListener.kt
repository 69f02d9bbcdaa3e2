package app.ads

import android.app.Activity

import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener

/**
 * Reports to adShowed whether the Yandex fallback interstitial showed, keeping AdManager's shared
 * state as the AdMob callbacks do.
 */
class InterstitialEventListener(
    private val activity: Activity,
    private val adShowed: (Boolean) -> Unit
) : InterstitialAdEventListener {

    override fun onAdShown() {
        AdManager.isAdShowing = true
    }

    override fun onAdFailedToShow(adError: AdError) {
        adShowed(false)
    }

    /**
     * Each Yandex ad is shown at most once: it is cleared and the next one is requested.
     */
    override fun onAdDismissed() {
        YandexInterstitial.ad = null
        AdManager.isAdShowing = false
        AdManager.adShownOnce = false
        YandexInterstitial.load(activity)
        adShowed(true)
    }
}
