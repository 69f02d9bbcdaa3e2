// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing): there is no
// store here, so it answers unpaid. Its product catalogue is a data file it ships (products.json
// beside it, read as a classpath resource); every answer reaches its listener later on the main
// looper, as the store's do. A purchase flow ends USER_CANCELED with no purchase: only a test's own
// completePurchase makes one.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.util.UUID

class BillingClient private constructor(private val purchasesListener: PurchasesUpdatedListener) {
    private val main = Handler(Looper.getMainLooper())
    private var connected = false

    // Purchases made through this client, by token, so that acknowledgePurchase finds them
    private val purchases = HashMap<String, Purchase>()

    fun startConnection(listener: BillingClientStateListener) {
        connected = true
        main.post { listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    /** Answers the catalogue's products that match the asked ids and types; none before connecting. */
    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val code = if (connected) BillingResponseCode.OK else BillingResponseCode.SERVICE_DISCONNECTED
        val found = if (!connected) emptyList() else loadCatalogue().filter { details ->
            params.productList.any { it.productId == details.productId && it.productType == details.productType }
        }
        main.post { listener.onProductDetailsResponse(BillingResult(code), found) }
    }

    /** The store's payment sheet is not here: the flow ends as if the user closed it, unpaid. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        main.post { purchasesListener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null) }
        return BillingResult(BillingResponseCode.OK)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val purchase = purchases[params.purchaseToken]
        purchase?.isAcknowledged = true
        val code = if (purchase != null) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED
        main.post { listener.onAcknowledgePurchaseResponse(BillingResult(code)) }
    }

    /** For tests only: a paid purchase of [productId], handed to the purchases listener as the store would. */
    fun completePurchase(productId: String): Purchase {
        val purchase = Purchase("$productId.${UUID.randomUUID()}")
        purchases[purchase.purchaseToken] = purchase
        main.post { purchasesListener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(purchase)) }
        return purchase
    }

    // Reads the catalogue file: products with their offers, each offer with its pricing phases
    private fun loadCatalogue(): List<ProductDetails> {
        val text = BillingClient::class.java.getResourceAsStream(catalogue)!!.bufferedReader().use { it.readText() }
        val products = JSONObject(text).getJSONArray("products")
        return (0 until products.length()).map { i ->
            val product = products.getJSONObject(i)
            val offers = product.getJSONArray("offers")
            ProductDetails(product.getString("productId"), product.getString("productType"), (0 until offers.length()).map { j ->
                val offer = offers.getJSONObject(j)
                val phases = offer.getJSONArray("pricingPhases")
                ProductDetails.SubscriptionOfferDetails(offer.getString("offerToken"), ProductDetails.PricingPhases(
                    (0 until phases.length()).map { k ->
                        val phase = phases.getJSONObject(k)
                        ProductDetails.PricingPhase(phase.getLong("priceAmountMicros"),
                            phase.getString("formattedPrice"), phase.getString("billingPeriod"))
                    }))
            })
        }
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        // Pending purchases are what the store would answer for slow payment methods; none come here
        fun enablePendingPurchases() = this

        fun build() = BillingClient(listener!!)
    }

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val SUBS = "subs"
    }

    companion object {
        /** The classpath resource the catalogue is read from; a test may point it at another file. */
        @JvmStatic
        var catalogue = "products.json"

        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}
