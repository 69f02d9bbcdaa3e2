// Stand-in for an obfuscated utility class of an ad SDK that the app's code calls by this name.
// It only hands on to the served AndroidX libraries: view lookup, rounding and navigation. An
// instance is the billing connection listener the premium screen hands to startConnection.
package com.vungle.warren.utility

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import app.mods.PremiumAppHelper
import app.mods.QueryProductDetailsAction
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import kotlin.jvm.internal.Ref

class e_2 : BillingClientStateListener {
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

        /** The child view of [view] with this id, or null when there is none. */
        @JvmStatic
        fun <T : View> z(id: Int, view: View): T? = ViewBindings.findChildViewById(view, id)

        /** Rounds to the nearest int. */
        @JvmStatic
        fun i0(value: Float): Int = Math.round(value)

        /** The navigation controller of the fragment's nav host. */
        @JvmStatic
        fun A(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
    }
}
