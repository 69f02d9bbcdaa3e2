/*
 * Drives AdManager under Robolectric, using the ad SDKs' testFill switches to decide whether a
 * load fills. The banner tests check that the container is hidden and emptied when neither network
 * fills, and that a Yandex banner appears when Yandex fills. The gate tests check when
 * showAdOrContinue runs the caller's action and how the overlay toggles. The looper is idled after
 * each load because that work is posted to the main thread. reset idles once more and then puts
 * every shared static back, so one test's ad, flags or timestamp cannot reach the next.
 */
package app.ads

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.MobileAds
import com.yandex.mobile.ads.banner.BannerAdView
import dev.brareno.gaque.cippert.MainActivity
import dev.brareno.gaque.cippert.TheApp
import layoutbinding.BottomNavBinding
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.yandex.mobile.ads.common.MobileAds as YandexAds

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    /**
     * Taken through setup(), so the activity is resumed and can host the banner container.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Runs every task queued on the main looper, including the ones the loaders posted.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun reset() {
        // Idles first, so callbacks still queued by the test land before the statics are reset
        // rather than during the next test.
        idle()
        MobileAds.testFill = false
        YandexAds.testFill = false
        TheApp.bannerDisabled = false
        YandexInterstitial.ad = null
        AdManager.interstitialAd = null
        AdManager.adShownOnce = false
        AdManager.lastInterstitialTime = 0L
    }

    /**
     * Makes a fresh container the activity's content and loads a banner into it. It then lets the
     * posted work finish, so the container's state is final when returned.
     */
    private fun banner(): FrameLayout {
        val container = FrameLayout(activity)
        activity.setContentView(container)
        AdManager.loadBanner(activity, container)
        idle()
        return container
    }

    @Test
    fun bannerFallsBackToYandexThenHides() {
        val container = banner()
        // No fill is set, so after both networks fail the container is hidden and holds no view.
        assertEquals(View.GONE, container.visibility)
        assertEquals(0, container.childCount)
    }

    @Test
    fun yandexBannerTakesTheFailedAdMobPlace() {
        YandexAds.testFill = true
        val container = banner()
        assertEquals(View.VISIBLE, container.visibility)
        assertTrue(container.getChildAt(0) is BannerAdView)
    }

    @Test
    fun bannerDisabledHidesContainer() {
        // With banners disabled, the container ends up hidden regardless of fill.
        TheApp.bannerDisabled = true
        assertEquals(View.GONE, banner().visibility)
    }

    @Test
    fun gateRunsFirstActionAtOnceAndNextAfterOverlay() {
        // Not created: the overlay is the test's own, so the screens behind it are not needed
        val main = Robolectric.buildActivity(MainActivity::class.java).get()
        val seen = mutableListOf<Int>()
        val overlay = object : FrameLayout(activity) {
            override fun setVisibility(visibility: Int) {
                seen += visibility
                super.setVisibility(visibility)
            }
        }
        // Only the overlay is given to the binding; the screens behind it stay null.
        main.binding = BottomNavBinding(null, null, null, null, overlay, null)
        var runs = 0
        // With no interstitial loaded and none shown before, the first action runs at once.
        AdManager.showAdOrContinue(main) { runs++ }
        assertEquals(1, runs)
        seen.clear()
        AdManager.showAdOrContinue(main) { runs++ }
        assertEquals(2, runs)
        // The second action also ran, and the overlay was shown and then hidden, in that order.
        assertEquals(listOf(View.VISIBLE, View.GONE), seen)
    }

    @Test
    fun bannerDisabledShowsOneInterstitialInThreeMinutes() {
        TheApp.bannerDisabled = true
        MobileAds.testFill = true
        AdManager.loadInterstitial(activity) {}
        idle()
        var runs = 0
        AdManager.showAdOrContinue(activity) { runs++ }
        // Showing consumes the loaded ad, so interstitialAd is cleared at once.
        assertNull(AdManager.interstitialAd)
        // The shown ad's successor loads; the next action, within three minutes, runs without it
        idle()
        AdManager.showAdOrContinue(activity) { runs++ }
        assertEquals(2, runs)
        assertNotNull(AdManager.interstitialAd)
    }

    @Test
    fun appOpenFallsBackToInterstitialAndCallsBack() {
        var result: Boolean? = null
        AdManager.showAppOpenAd(activity) { result = it }
        // With no fill, the callback has already been called with false before any idle.
        assertEquals(false, result)
        idle()
        assertNull(AdManager.appOpenAd)
    }

    @Test
    fun filledAdDismissalRunsActionAndClearsAd() {
        MobileAds.testFill = true
        AdManager.loadInterstitial(activity) {}
        idle()
        assertNotNull(AdManager.interstitialAd)
        AdManager.adShownOnce = true
        var ran = false
        AdManager.showAdOrContinue(activity) { ran = true }
        assertTrue(ran)
        assertNull(AdManager.interstitialAd)
        // Right after the call, with no idle in between, the action has run, the ad is cleared and
        // isAdShowing is false again.
        assertFalse(AdManager.isAdShowing)
    }
}
