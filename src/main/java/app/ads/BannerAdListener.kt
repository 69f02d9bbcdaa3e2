/*
 * When an AdMob banner fails to load, replaces it with a Yandex banner in the same container. The
 * Yandex view is sized to the screen width, and BannerEventForwarder turns its events into
 * booleans. BannerLoadCallback adds the view to the container only after a successful load.
 */
package app.ads

import android.widget.FrameLayout

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest

import kotlin.jvm.internal.Ref

// Replaces a failed AdMob banner with a Yandex banner
class BannerAdListener(private val frameLayout: FrameLayout) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)

        // Removes the AdView that loadBanner added, so the container can hold only the Yandex
        // view.
        frameLayout.removeAllViews()

        val metrics = frameLayout.context.resources.displayMetrics
        // The width comes from the whole screen in dp, not from the container. For example, 1080
        // px at density 3.0 gives 360 dp.
        val adWidth = (metrics.widthPixels / metrics.density).toInt()
        val yandexAdView = BannerAdView(frameLayout.context)

        val initialLayoutComplete = Ref.BooleanRef()
        val adEventListener = BannerLoadCallback(
            initialLayoutComplete,
            frameLayout,
            yandexAdView
        )

        val adRequest = AdRequest.Builder().build()
        yandexAdView.apply {
            setAdSize(BannerAdSize.stickySize(context, adWidth))
            setAdUnitId("YANDEX_BANNER_AD_UNIT_ID")
            setBannerAdEventListener(BannerEventForwarder(adEventListener))
            loadAd(adRequest)
        }
    }
}
