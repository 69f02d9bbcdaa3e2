// Stand-in for Google Play Billing's PurchasesUpdatedListener: gets the end of each purchase flow.
package com.android.billingclient.api

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}
