// Stand-in for Google Play Billing's ProductDetailsResponseListener: gets a product query's answer.
package com.android.billingclient.api

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}
