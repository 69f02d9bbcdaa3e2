/*
 * Shared process-wide state: a premium flag and two y_2 values, typed Int and ProductDetails.
 */
package app.mods

import androidx.lifecycle.y_2
import com.android.billingclient.api.ProductDetails

object PremiumAppHelper {
    var premiumUnlocked: Boolean = false
    val progressLiveData = y_2<Int>()
    val productDetailsLiveData = y_2<ProductDetails>(0)
}
