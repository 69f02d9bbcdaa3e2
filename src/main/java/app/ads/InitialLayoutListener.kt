/*
 * Loads an AdMob banner at the first global layout of the container it is registered on.
 */
package app.ads

import android.view.ViewTreeObserver

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import kotlin.jvm.internal.Ref

class InitialLayoutListener(
    private val initialLayoutComplete: Ref.BooleanRef,
    private val adView: AdView,
    private val adSize: AdSize
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Global layout fires on every layout pass, and this listener stays registered. The flag
        // makes only the first pass set the unit and size and call loadAd.
        if (!initialLayoutComplete.element) {
            initialLayoutComplete.element = true
            adView.adUnitId = "ADMOB_BANNER_AD_UNIT_ID"
            adView.adSize = adSize
            adView.loadAd(AdManager.adRequest.value)
        }
    }
}
