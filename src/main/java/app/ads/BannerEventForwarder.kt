/*
 * Adapts Yandex banner events to a (Boolean) -> Unit callback: a successful load passes true and a
 * failed one passes false. Clicks, impressions and leaving or returning to the app are ignored.
 */
package app.ads

import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData

class BannerEventForwarder(
    private val callback: (Boolean) -> Unit
) : BannerAdEventListener {

    override fun onAdClicked() = Unit

    override fun onAdFailedToLoad(error: AdRequestError) {
        callback.invoke(false)
    }
    override fun onAdLoaded() {
        callback.invoke(true)
    }
    override fun onImpression(data: ImpressionData?) = Unit
    override fun onLeftApplication() = Unit
    override fun onReturnedToApplication() = Unit
}
