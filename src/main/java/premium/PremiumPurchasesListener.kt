package premium

import app.mods.AcknowledgePurchaseAction
import app.mods.PremiumAppHelper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/** Hears the end of every purchase flow: a paid subscription is acknowledged and unlocks premium. */
class PremiumPurchasesListener : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // A cancelled or failed flow brings no purchase and leaves the user unpaid
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) return
        for (purchase in purchases) {
            // The store refunds a purchase that stays unacknowledged
            if (!purchase.isAcknowledged) {
                AcknowledgePurchaseAction(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)).run()
            }
            PremiumAppHelper.premiumUnlocked = true
        }
    }
}
