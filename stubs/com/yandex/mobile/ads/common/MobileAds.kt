// Stand-in for the Yandex Mobile Ads SDK's entry point. No ad server is here: every load answers
// "no fill" on the main looper after it is asked, unless a test has set testFill.
package com.yandex.mobile.ads.common

import android.os.Handler
import android.os.Looper

object MobileAds {
    /** Set only by a test's own call: loads then fill instead of answering "no fill". */
    @JvmStatic
    var testFill = false

    /** Runs [loaded] on the main looper with testFill, else [failed] with a no-fill error. */
    internal fun answer(loaded: () -> Unit, failed: (AdRequestError) -> Unit) {
        val fill = testFill
        Handler(Looper.getMainLooper()).post {
            if (fill) loaded() else failed(AdRequestError(AdRequestError.Code.NO_FILL, "Ad request completed successfully, but there are no ads available."))
        }
    }
}
