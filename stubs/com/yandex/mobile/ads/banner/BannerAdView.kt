// Stand-in for the Yandex SDK's banner view: an empty frame whose load answers like MobileAds.
package com.yandex.mobile.ads.banner

import android.content.Context
import android.widget.FrameLayout

import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.MobileAds

/**
 * Unlike Yandex's view, loadAd ignores the request, size and unit id, and draws no banner.
 */
class BannerAdView(context: Context) : FrameLayout(context) {
    private var adSize: BannerAdSize? = null
    private var adUnitId: String? = null
    private var listener: BannerAdEventListener? = null

    fun setAdSize(size: BannerAdSize) {
        adSize = size
    }

    fun setAdUnitId(id: String) {
        adUnitId = id
    }

    fun setBannerAdEventListener(listener: BannerAdEventListener) {
        this.listener = listener
    }

    fun loadAd(request: AdRequest) =
        MobileAds.answer({ listener?.onAdLoaded() }, { listener?.onAdFailedToLoad(it) })
}
