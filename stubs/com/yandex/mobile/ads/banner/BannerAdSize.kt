// Stand-in for the Yandex SDK's banner size.
package com.yandex.mobile.ads.banner

import android.content.Context

class BannerAdSize private constructor(val width: Int, val height: Int) {
    companion object {
        /** A sticky banner of [width] dp at the standard 50 dp height. */
        @JvmStatic
        fun stickySize(context: Context, width: Int) = BannerAdSize(width, 50)
    }
}
