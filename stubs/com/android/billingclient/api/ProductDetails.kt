// Stand-in for Google Play Billing's ProductDetails: a product with its subscription offers, each a
// list of pricing phases (a free trial is a phase of price 0 before the paid one).
package com.android.billingclient.api

class ProductDetails(
    val productId: String,
    val productType: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    /** One phase: its price in millionths of the currency unit and its ISO 8601 period, e.g. "P1M". */
    class PricingPhase(val priceAmountMicros: Long, val formattedPrice: String, val billingPeriod: String)
}
