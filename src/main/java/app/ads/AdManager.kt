/*
 * Manages the app's ads through one singleton: AdMob banners, interstitials and app-open ads, with
 * Yandex banners and interstitials as fallbacks. Each load stores its ad in a field and reports
 * success through a (Boolean) callback. Each show uses that field, clears it when the ad is
 * dismissed and starts the next load. isAdShowing keeps two full-screen ads from overlapping.
 * adShownOnce and lastInterstitialTime decide whether showAdOrContinue puts an interstitial before
 * the caller's action. App-open ads fall back to interstitials, and interstitials fall back to the
 * cached Yandex ad.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import dev.brareno.gaque.cippert.MainActivity
import dev.brareno.gaque.cippert.TheApp

import java.util.Date

import kotlin.jvm.internal.Ref

/**
 * All fields live in this object, so every activity that calls it shares them for the life of the
 * process.
 */
object AdManager {
    /**
     * One AdRequest is built on first use and reused by every AdMob load, including the banner
     * load in InitialLayoutListener.
     */
    val adRequest = lazy { AdRequest.Builder().build() }
    /**
     * Holds the loaded AdMob interstitial, or null when none is ready. It is cleared on a failed
     * load and when the ad is dismissed.
     */
    var interstitialAd: InterstitialAd? = null
    var appOpenAd: AppOpenAd? = null
    /**
     * Wall-clock milliseconds when appOpenAd loaded, or 0 when there is none; isAppOpenAdValid
     * compares against it.
     */
    var appOpenLoadedTime: Long = 0L
    /**
     * Set true once a full-screen ad is on screen and false on dismissal; both show methods return
     * at once while it is true.
     */
    var isAdShowing = false
    /**
     * Toggles the every-other-call rule in showAdOrContinue: the first call sets it and skips the
     * ad, the next call shows one, and dismissal resets it.
     */
    var adShownOnce = false
    /**
     * When the last interstitial was asked for while banners are disabled; 0 until the first.
     */
    var lastInterstitialTime = 0L

    /**
     * Attaches the AdView right away, but sets the unit, sets the size and loads only at the
     * container's first global layout.
     */
    fun loadBanner(activity: FragmentActivity, adContainer: FrameLayout) {
        if (TheApp.bannerDisabled) {
            adContainer.visibility = View.GONE
            return
        }

        val initialLayoutComplete = Ref.BooleanRef()
        val adView = AdView(activity)
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        // The width in dp comes from the container, or from the screen while the container is
        // still unmeasured (0). For example, 1080 px at density 2.75 gives 392 dp.
        val widthPixels = adContainer.width.toFloat()
        val density = outMetrics.density
        val adWidth = ((if (widthPixels == 0f) outMetrics.widthPixels
            .toFloat() else widthPixels) / density).toInt()
        val adSize: AdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            activity,
            adWidth
        )

        // If the AdMob load fails, this listener swaps in a Yandex banner.
        adView.adListener = BannerAdListener(adContainer)
        adContainer.addView(adView)
        val viewTreeObserver = adContainer.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(InitialLayoutListener(initialLayoutComplete, adView, adSize))
    }

    /**
     * An app-open ad counts as usable for 4 hours (14,400,000 ms) after loading. One checked 5
     * hours after loading is invalid, so loadAppOpenAd fetches a new one.
     */
    val isAppOpenAdValid: Boolean
        get() = appOpenAd != null &&
                (Date().time - appOpenLoadedTime) < 4 * 3600000L

    /**
     * Reports true at once when an ad is already held, without starting another load.
     */
    fun loadInterstitial(context: Context, adLoaded: (Boolean) -> Unit) {
        if (interstitialAd != null) {
            adLoaded(true)
            return
        }
        InterstitialAd.load(
            context,
            "ADMOB_INTERSTITIAL_AD_UNIT_ID",
            adRequest.value,
            object : InterstitialAdLoadCallback() {
                // Drops any held ad, starts the Yandex load that showInterstitial can use instead,
                // then reports false.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    interstitialAd = null
                    // The Yandex fallback is fetched while AdMob has none to give
                    YandexInterstitial.load(context)
                    adLoaded(false)
                }

                override fun onAdLoaded(interstitial: InterstitialAd) {
                    interstitialAd = interstitial
                    adLoaded(true)
                }
            }
        )
    }

    /**
     * Skips loading while the held ad is still within its 4-hour window.
     */
    fun loadAppOpenAd(context: Context, adLoaded: (Boolean) -> Unit) {
        if (isAppOpenAdValid) {
            adLoaded(true)
            return
        }

        val callback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                // This timestamp starts the 4-hour window that isAppOpenAdValid checks.
                appOpenLoadedTime = Date().time
                adLoaded(true)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                appOpenAd = null
                appOpenLoadedTime = 0L
                adLoaded(false)
            }

        }

        AppOpenAd.load(
            context,
            "ADMOB_APP_OPEN_AD_UNIT_ID",
            adRequest.value,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            callback
        )
    }

    /**
     * Returns without calling adShowed while another full-screen ad is showing.
     */
    fun showInterstitial(activity: Activity, adShowed: (Boolean) -> Unit) {
        if (isAdShowing) {
            return
        }

        val ad = interstitialAd
        if (ad == null) {
            // The load started here only helps later calls; this call goes on with whatever Yandex
            // ad is already cached.
            loadInterstitial(activity) {}
            // Fall back to the Yandex interstitial while no AdMob ad is loaded
            val yandexAd = YandexInterstitial.ad
            if (yandexAd == null) {
                adShowed(false)
            } else {
                // Yandex show events are passed on to adShowed through InterstitialEventListener.
                yandexAd.setAdEventListener(InterstitialEventListener(activity, adShowed))
                YandexInterstitial.ad?.show(activity)
            }
            return
        }

        // The callback is attached before show() so that this display's events reach it.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // The ad is used up once dismissed, so the field is cleared, showing is unblocked,
                // the alternation resets and a new ad is preloaded before adShowed(true).
                interstitialAd = null
                isAdShowing = false
                adShownOnce = false
                loadInterstitial(activity) {}
                adShowed(true)
            }

            // If the AdMob ad cannot show, the cached Yandex ad is tried; adShowed(false) is
            // reported only if there is none.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                val yandexAd = YandexInterstitial.ad
                if (yandexAd == null) {
                    adShowed(false)
                } else {
                    yandexAd.setAdEventListener(InterstitialEventListener(activity, adShowed))
                    YandexInterstitial.ad?.show(activity)

                }
            }

            override fun onAdShowedFullScreenContent() {
                adShownOnce = adShownOnce
                isAdShowing = true
            }
        }

        interstitialAd!!.show(activity)
    }

    /**
     * Runs action either directly or after an interstitial. With banners disabled, one
     * interstitial is allowed per 180 s. Otherwise the calls alternate: skip, show, and after a
     * dismissal skip again.
     */
    fun showAdOrContinue(
        activity: FragmentActivity,
        action: () -> Unit
    ) {
        val mainActivity = if (activity is MainActivity) {
            activity
        } else {
            null
        }
        // secondFrame only exists on MainActivity; elsewhere it is null and the calls on it are
        // skipped.
        val secondFrame = mainActivity?.binding?.secondFrame

        if (TheApp.bannerDisabled) {
            // At most one interstitial every three minutes (180,000 ms)
            if (Date().time - lastInterstitialTime > 180000L) {
                // The time is stamped before the ad shows, so a call that fails to show still
                // starts the three-minute window.
                lastInterstitialTime = Date().time
                secondFrame?.visibility = View.VISIBLE
                // secondFrame is made visible before the ad, and the callback hides it again
                // before running action, whatever the result.
                showInterstitial(activity, HideLayoutThenAppOpen(secondFrame, action))
            } else {
                action()
            }
        } else if (adShownOnce) {
            // This branch is reached on the call after a skipped one. For example, calls 1, 2 and
            // 3 skip, show, and then skip again once the ad is dismissed.
            secondFrame?.visibility = View.VISIBLE
            showInterstitial(activity, HideLayoutThen(secondFrame, action))
        } else {
            adShownOnce = true
            action()
        }
    }

    /**
     * Shows the cached app-open ad when it is still fresh, otherwise starts a reload and shows an
     * interstitial in its place.
     */
    fun showAppOpenAd(activity: Activity, adShowed: (Boolean) -> Unit) {
        if (isAdShowing) {
            return
        }

        if (!isAppOpenAdValid) {
            loadAppOpenAd(activity) {}
            showInterstitial(activity, adShowed)
        } else {
            appOpenAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Clears the used ad, unblocks showing, resets the alternation and preloads
                    // the next app-open ad before reporting true.
                    appOpenAd = null
                    isAdShowing = false
                    adShownOnce = false
                    loadAppOpenAd(activity) {}
                    adShowed(true)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // If the app-open ad cannot show, the interstitial path is tried with the same
                    // callback.
                    showInterstitial(activity, adShowed)
                }

                override fun onAdShowedFullScreenContent() {
                    adShownOnce = adShownOnce
                    isAdShowing = true
                }
            }
            appOpenAd!!.show(activity)
        }
    }
}
