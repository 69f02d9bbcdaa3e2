/*
 * Decides what the container shows from Yandex banner load results. The first success makes the
 * container visible and adds the ad view. A failure before any success hides the container.
 */
package app.ads

import android.view.View
import android.widget.FrameLayout

import com.yandex.mobile.ads.banner.BannerAdView

import kotlin.jvm.internal.Ref

class BannerLoadCallback(
    private val initialLayoutComplete: Ref.BooleanRef,
    private val adContainer: FrameLayout,
    private val yandexAdView: BannerAdView
) : (Boolean) -> Unit {

    override fun invoke(isLoaded: Boolean) {
        // Once the flag is set, later results change nothing. The view is never added twice, which
        // would throw because it already has a parent, and a later failure cannot hide a banner
        // that is already showing.
        if (!initialLayoutComplete.element) {
            if (isLoaded) {
                initialLayoutComplete.element = true
                adContainer.visibility = View.VISIBLE
                adContainer.addView(yandexAdView)
            } else {
                adContainer.visibility = View.GONE
            }
        }
    }
}
