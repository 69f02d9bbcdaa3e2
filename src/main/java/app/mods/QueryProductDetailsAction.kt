/*
 * Queries product details through the shared billing client. The callback later stores the first
 * one, or null for an empty list, in the holder.
 */
package app.mods

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import kotlin.jvm.internal.Ref

class QueryProductDetailsAction(
    private val paramsBuilder: QueryProductDetailsParams.Builder,
    private val resultHolder: Ref.ObjectRef<ProductDetails?>,
) {
    fun run() {
        BillingState.billingClient.queryProductDetailsAsync(
            paramsBuilder.build()
        ) { _, productDetailsList ->
            resultHolder.element = productDetailsList.firstOrNull()
        }
    }
}
