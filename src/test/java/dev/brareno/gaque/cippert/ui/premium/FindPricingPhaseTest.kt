/*
 * Checks PremiumFragment.findPricingPhase on offers built by hand. With true it must return the
 * first phase priced 0, and with false the first paid phase. It must return null when the offer
 * has no such phase or the offer itself is null. assertSame requires the very phase object, not an
 * equal one.
 */
package dev.brareno.gaque.cippert.ui.premium

import com.android.billingclient.api.ProductDetails.PricingPhase
import com.android.billingclient.api.ProductDetails.PricingPhases
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails
import dev.brareno.gaque.cippert.ui.premium.PremiumFragment.Companion.findPricingPhase
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class FindPricingPhaseTest {
    private val free = PricingPhase(0, "Free", "P3D")
    private val paid = PricingPhase(4990000, "$4.99", "P1M")

    private fun offer(vararg phases: PricingPhase) = SubscriptionOfferDetails("token", PricingPhases(phases.toList()))

    @Test
    fun takesTheFirstFreeOrPaidPhase() {
        // The yearly third phase is also paid, so getting back `paid` shows that the first
        // matching phase wins.
        val trial = offer(free, paid, PricingPhase(9990000, "$9.99", "P1Y"))
        assertSame(free, findPricingPhase(trial, true))
        assertSame(paid, findPricingPhase(trial, false))
    }

    @Test
    fun anOfferWithoutTrialOrNoOfferHasNoFreePhase() {
        assertNull(findPricingPhase(offer(paid), true))
        assertNull(findPricingPhase(null, false))
    }
}
