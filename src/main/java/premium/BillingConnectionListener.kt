package premium

import android.os.Handler
import android.os.Looper
import app.mods.PremiumAppHelper
import app.mods.QueryProductDetailsAction
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import kotlin.jvm.internal.Ref

/** The billing connection listener that the premium screen hands to startConnection. */
class BillingConnectionListener : BillingClientStateListener {
    // Once connected, asks for the premium subscription; its details (null when the store has
    // none) go to the live data the premium screen observes.
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(PREMIUM_PRODUCT_ID).setProductType(BillingClient.ProductType.SUBS).build()
        val result = Ref.ObjectRef<ProductDetails?>()
        QueryProductDetailsAction(QueryProductDetailsParams.newBuilder().setProductList(listOf(product)), result).run()
        // The store answers on the main looper, queued before this, so the Ref is filled when it runs
        Handler(Looper.getMainLooper()).post { PremiumAppHelper.productDetailsLiveData.j(result.element) }
    }

    // Nothing to do: the premium screen connects again each time it opens.
    override fun onBillingServiceDisconnected() {}

    companion object {
        /** The store's id of the premium subscription. */
        const val PREMIUM_PRODUCT_ID = "premium_subscription"
    }
}
