package premium

import android.view.View
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails
import dev.brareno.gaque.cippert.ui.premium.PremiumFragment

/** The premium screen's free-trial button: starts the purchase of the subscription with this offer. */
class FreeTrialClickListener(
    private val fragment: PremiumFragment,
    private val details: ProductDetails,
    private val offer: SubscriptionOfferDetails,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.launchPurchase(details, offer.offerToken)
    }
}
