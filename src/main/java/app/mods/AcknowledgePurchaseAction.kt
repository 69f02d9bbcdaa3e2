/*
 * Builds the acknowledgement parameters and sends them through the shared billing client, ignoring
 * the result.
 */
package app.mods

import com.android.billingclient.api.AcknowledgePurchaseParams

class AcknowledgePurchaseAction(
    private val builder: AcknowledgePurchaseParams.Builder,
) {
    fun run() {
        BillingState.billingClient.acknowledgePurchase(
            builder.build()
        ) { }
    }
}
