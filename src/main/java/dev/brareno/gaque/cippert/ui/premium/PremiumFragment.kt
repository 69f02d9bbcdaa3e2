/*
 * Offers a subscription with a free trial. It starts a billing connection unless premium is
 * already unlocked, then waits on PremiumAppHelper.productDetailsLiveData for product details.
 * From those details it picks a trial offer and its free and paid pricing phases; if any of these
 * is missing, it shows a toast and leaves for the library. Otherwise the buy button and the back
 * image get click listeners holding the details and offer, and the button and disclaimer texts are
 * filled in from the phases. launchPurchase starts the billing flow for one offer token, and
 * navigateToLibrary replaces this screen with the library.
 */
package dev.brareno.gaque.cippert.ui.premium

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.mods.BillingState
import app.mods.PremiumAppHelper
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.PricingPhase
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails
import androidx.viewbinding.ViewBindings
import layoutbinding.ScrollBinding
import pixelmons.mods.bibil.R
import premium.BackClickListener
import premium.BillingConnectionListener
import premium.FreeTrialClickListener

class PremiumFragment : Fragment() {
    // Inflates the premium screen and binds its required views, failing on the first missing one
    private val binding: Lazy<ScrollBinding> = lazy {
        val view = layoutInflater.inflate(R.layout.screen_premium, null, false)
        // Set before each lookup so the message names the failing view; imagePremium and the three
        // offer texts are only checked for presence, and the binding keeps the root, button, back
        // image and disclaimer.
        var missingId = R.id.buttonPremiumFree
        val button = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.buttonPremiumFree)
        if (button != null) {
            missingId = R.id.imageButtonBack
            val backImage = ViewBindings.findChildViewById<ImageView>(view, R.id.imageButtonBack)
            if (backImage != null) {
                missingId = R.id.imagePremium
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.imagePremium) != null) {
                    missingId = R.id.premOffer1
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.premOffer1) != null) {
                        missingId = R.id.premOffer2
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.premOffer2) != null) {
                            missingId = R.id.premOffer3
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.premOffer3) != null) {
                                missingId = R.id.textPremiumDisclaimer
                                val disclaimer = ViewBindings.findChildViewById<TextView>(view, R.id.textPremiumDisclaimer)
                                if (disclaimer != null) {
                                    return@lazy ScrollBinding(view as ScrollView, button, backImage, disclaimer)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private var freeTrialEnabled = true

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, saved: Bundle?): View {
        // When premium is unlocked no connection is started here, so the screen depends on
        // whatever value the details LiveData already holds or receives later.
        if (!PremiumAppHelper.premiumUnlocked) BillingState.billingClient.startConnection(BillingConnectionListener())

        Log.i("VVV", "Here")

        PremiumAppHelper.productDetailsLiveData.observe(viewLifecycleOwner) {
            Log.i("VVV", "Here $it")
            // Null details leave nothing to offer, so the user is sent to the library.
            if (it == null) {
                Toast.makeText(requireContext(), getString(R.string.premium_sku_null), Toast.LENGTH_SHORT).show()
                navigateToLibrary()
            } else {
                val offers: List<SubscriptionOfferDetails>? = it.subscriptionOfferDetails

                // A trial offer is taken to be one with more than one pricing phase; if several
                // qualify, the last in the list wins, and null offers give null.
                val freeTrialOffer = offers?.findLast { o -> o.pricingPhases.pricingPhaseList.size > 1 }

                // Example: phases [0 micros for P1W, 4990000 micros for P1M] give freePhase P1W
                // and paidPhase P1M; for each, the first matching phase is taken.
                val freePhase = findPricingPhase(freeTrialOffer, true)
                val paidPhase = findPricingPhase(freeTrialOffer, false)

                // All three must be present; otherwise the same toast and redirect happen as for
                // null details.
                if (freeTrialOffer == null || freePhase == null || paidPhase == null) {
                    Toast.makeText(requireContext(), getString(R.string.premium_sku_null), Toast.LENGTH_SHORT).show()
                    navigateToLibrary()
                } else {
                    // Both listeners get the same details and offer; the image acts as the back
                    // control.
                    binding.value.button.setOnClickListener(FreeTrialClickListener(this@PremiumFragment, it, freeTrialOffer))
                    binding.value.image.setOnClickListener(BackClickListener(this@PremiumFragment, it, freeTrialOffer))

                    binding.value.button.text = getString(R.string.premium_free_btn, formatPeriod(freePhase, true))

                    // The trial period uses the trial wording and the renewal period uses the
                    // subscription wording, placed around the paid phase's formatted price.
                    binding.value.text.text = getString(R.string.premium_disclaimer,
                        formatPeriod(freePhase, true), paidPhase.formattedPrice, formatPeriod(paidPhase, false))
                }
            }
        }

        // The ScrollView is the root, since the binding was built with it.
        return binding.value.scrollView
    }

    // Turns a billing period such as "P3D" or "P1M" into a localized plural text
    fun formatPeriod(phase: PricingPhase, full: Boolean): String {
        // full picks the trial_* plural sets, otherwise the sub_* sets, each split into days,
        // weeks and months.
        val prefix = if (full) R.plurals.trial_period_days_plurals else R.plurals.sub_period_days_plurals
        val prefixW = if (full) R.plurals.trial_period_week_plurals else R.plurals.sub_period_week_plurals
        val prefixM = if (full) R.plurals.trial_period_month_plurals else R.plurals.sub_period_month_plurals

        val duration = phase.billingPeriod
        // Only the last letter chooses the unit: W is weeks, M is months, and any other letter
        // falls back to the days plurals.
        val letter = duration.last().toString()
        val letterIndex = when (letter) {
            "W" -> 1
            "M" -> 2
            else -> 0
        }
        // The count is the text between the leading character and the unit letter, so "P3D" gives
        // 3 and "P12W" gives 12; if that does not parse, the single character at index 2 is tried.
        val number = duration.drop(1).dropLast(1).toIntOrNull() ?: duration[2].toString().toIntOrNull()
        var viewResult = ""
        // With no count the result stays an empty string.
        if (number != null) {
            viewResult = when (letterIndex) {
                1 -> resources.getQuantityString(prefixW, number, number)
                2 -> resources.getQuantityString(prefixM, number, number)
                else -> resources.getQuantityString(prefix, number, number)
            }
            // For a subscription period of exactly one unit, such as P1M with full false, the
            // first character of the plural text is removed; trial texts and other counts are kept
            // whole.
            viewResult = if (full || number != 1) viewResult else viewResult.drop(1)
        }
        return viewResult
    }

    /**
     * Wraps the details and the chosen offer token in a single ProductDetailsParams and launches
     * the billing flow from the host activity, which requireActivity needs to be attached.
     */
    fun launchPurchase(details: ProductDetails, offerToken: String) {
        val activity = requireActivity()
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details).setOfferToken(offerToken).build()
        )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList).build()
        BillingState.billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    fun navigateToLibrary() {
        val nav = findNavController()
        // Popping inclusive removes this screen and anything above it from the back stack, so
        // going back from the library does not return here.
        nav.popBackStack(R.id.premiumFragment, true)
        nav.navigate(R.id.libraryFragment)
    }

    companion object {
        /**
         * Returns the first phase, in list order, whose priceAmountMicros is zero when isFree is
         * true or nonzero otherwise; a null offer or phase list gives null.
         */
        fun findPricingPhase(freeTrialOffer: SubscriptionOfferDetails?, isFree: Boolean): PricingPhase? {
            return freeTrialOffer?.pricingPhases?.pricingPhaseList?.find { p ->
                if (isFree) p.priceAmountMicros == 0L
                else p.priceAmountMicros != 0L
            }
        }
    }
}
