// Stand-in for the AdMob SDK's banner size.
package com.google.android.gms.ads

import android.content.Context

class AdSize(val width: Int, val height: Int) {
    companion object {
        /** The anchored adaptive banner for [width] dp: the full width at the standard 50 dp height. */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width, 50)
    }
}
