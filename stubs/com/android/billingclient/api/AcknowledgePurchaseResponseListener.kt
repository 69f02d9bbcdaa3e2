// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener: gets an acknowledgement's result.
package com.android.billingclient.api

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}
