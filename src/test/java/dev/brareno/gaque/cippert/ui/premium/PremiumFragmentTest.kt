/*
 * Drives PremiumFragment under Robolectric against a BillingClient that reads its products from a
 * resource file and posts every answer to the main looper, so each step is followed by idling that
 * looper. openPremium hosts the fragment in a bare navigation graph whose start is the library,
 * then navigates to it. The tests cover the trial texts, leaving when no product exists, a
 * cancelled purchase flow, an acknowledged purchase and formatPeriod's period text.
 * TheApp.isPremium is cleared before each test, and the catalogue file is restored after any test
 * that changed it.
 */
package dev.brareno.gaque.cippert.ui.premium

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import app.mods.BillingState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails.PricingPhase
import dev.brareno.gaque.cippert.TheApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pixelmons.mods.bibil.R
import premium.BillingConnectionListener
import premium.PremiumPurchasesListener

@RunWith(RobolectricTestRunner::class)
class PremiumFragmentTest {
    /**
     * Set only by openPremium; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var nav: NavController

    @Before
    fun unpaid() {
        TheApp.isPremium = false
    }

    // The product live data is shared by every test: a test that left it null fills it again
    @After
    fun restoreCatalogue() {
        if (BillingClient.catalogue == "products.json") return
        BillingClient.catalogue = "products.json"
        // Starting a new connection posts a setup-finished answer to the listener. idle runs that
        // answer so the products are loaded again before the next test.
        BillingState.billingClient.startConnection(BillingConnectionListener())
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Opens the premium screen from the library, as a premium mod's tap does, and lets the store answer
    private fun openPremium(): PremiumFragment? {
        // A bare AppCompatActivity is used so that none of the app's own screens or its splash
        // take part.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        nav.graph = nav.createGraph(startDestination = R.id.libraryFragment) {
            // The library here is a plain Fragment. The tests only need its id as the destination
            // the premium screen returns to.
            fragment<Fragment>(R.id.libraryFragment)
            fragment<PremiumFragment>(R.id.premiumFragment)
        }
        nav.navigate(R.id.premiumFragment)
        idle()
        // Gives null if the primary fragment is not a PremiumFragment, for example once the screen
        // has already left.
        return host.childFragmentManager.primaryNavigationFragment as? PremiumFragment
    }

    @Test
    fun showsTheTrialOfferOfTheStore() {
        val view = openPremium()!!.requireView()
        assertEquals("Try 3 days for free", view.findViewById<TextView>(R.id.buttonPremiumFree).text.toString())
        assertEquals("Free for 3 days, then \$4.99 per month. Cancel anytime in Google Play.",
            view.findViewById<TextView>(R.id.textPremiumDisclaimer).text.toString())
    }

    @Test
    fun withoutProductToastsAndLeavesForTheLibrary() {
        // Changed before openPremium so that the very first product query reads the empty
        // catalogue.
        BillingClient.catalogue = "/billing/no_products.json"
        openPremium()
        assertTrue(ShadowToast.showedToast(TheApp.instance.getString(R.string.premium_sku_null)))
        assertEquals(R.id.libraryFragment, nav.currentDestination!!.id)
        // A false result proves the premium screen was removed from the back stack, not only
        // covered by the library.
        assertFalse(nav.popBackStack(R.id.premiumFragment, false))
    }

    @Test
    fun freeTrialFlowLeavesTheUserUnpaid() {
        val codes = mutableListOf<Int>()
        // The replacement client records each response code before handing it to the app's
        // listener. The test can then require exactly one USER_CANCELED and no premium.
        BillingState.billingClient = BillingClient.newBuilder(TheApp.instance).setListener { result, purchases ->
            codes += result.responseCode
            PremiumPurchasesListener().onPurchasesUpdated(result, purchases)
        }.enablePendingPurchases().build()
        openPremium()!!.requireView().findViewById<TextView>(R.id.buttonPremiumFree).performClick()
        idle()
        assertEquals(listOf(BillingClient.BillingResponseCode.USER_CANCELED), codes)
        assertFalse(TheApp.isPremium)
    }

    @Test
    fun completedPurchaseIsAcknowledgedAndUnlocksPremium() {
        // No screen is opened here. The purchase goes straight to the client's listener, and idle
        // runs the posted update together with anything it posts in turn, such as the
        // acknowledgement answer.
        val purchase = BillingState.billingClient.completePurchase(BillingConnectionListener.PREMIUM_PRODUCT_ID)
        idle()
        assertTrue(purchase.isAcknowledged)
        assertTrue(TheApp.isPremium)
    }

    private fun PremiumFragment.format(period: String, full: Boolean) =
        formatPeriod(PricingPhase(0, "Free", period), full)

    @Test
    fun formatPeriodPicksTheUnitByTheLastLetter() {
        val premium = openPremium()!!
        // W must give weeks and M months, while the last letter Y gives days. With full false the
        // count keeps a leading space.
        assertEquals("2 weeks", premium.format("P2W", true))
        assertEquals(" 6 months", premium.format("P6M", false))
        assertEquals("4 days", premium.format("P4Y", true))
    }

    @Test
    fun formatPeriodDropsTheCountOfOneInTheSubscriptionTextOnly() {
        val premium = openPremium()!!
        // Only the short form, with full false, drops a count of 1 and keeps just the space and
        // the unit.
        assertEquals(" week", premium.format("P1W", false))
        assertEquals("1 week", premium.format("P1W", true))
    }

    @Test
    fun formatPeriodReadsTheThirdCharacterElseGivesNothing() {
        val premium = openPremium()!!
        // In "PT5M" the third character is 5 and the unit is months. "P1Y2M" must give an empty
        // string.
        assertEquals("5 months", premium.format("PT5M", true))
        assertEquals("", premium.format("P1Y2M", true))
    }
}
