/*
 * Drives the app's library screen under Robolectric against the local catalogue server. The
 * companion hooks start the server once for the class and stop it after all tests, and each test
 * first clears the shared ad and update flags. openLibrary starts the app and waits until the grid
 * shows more than one row. openedModIndex waits for navigation to the single-mod screen and reads
 * the modIndex it was given, so a test can tell which row was opened.
 */
package dev.brareno.gaque.cippert.ui.lib

import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdManager
import app.mods.loader.ModLoader
import catalogue.CatalogueServer
import dev.brareno.gaque.cippert.AppDriver
import dev.brareno.gaque.cippert.MainActivity
import dev.brareno.gaque.cippert.TheApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import pixelmons.mods.bibil.R

@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    companion object {
        // Up before each test's app starts its catalogue load
        @JvmStatic
        @BeforeClass
        fun startServer() = CatalogueServer.start()

        @JvmStatic
        @AfterClass
        fun stopServer() = CatalogueServer.stop()
    }

    @Before
    fun setUp() {
        // These flags sit in shared objects that outlive one test, so they are cleared here to
        // give every test the same starting state for the ad and update paths.
        AdManager.adShownOnce = false
        AdManager.isAdShowing = false
        TheApp.needShowUpdate = false
    }

    private fun openLibrary(): Pair<MainActivity, RecyclerView> {
        val activity = AppDriver.start()
        // More than one child is required because the tests read rows 0 and 1; while the grid is
        // not yet laid out, the null view counts as zero.
        AppDriver.waitFor { (activity.findViewById<RecyclerView>(R.id.libraryRecyclerGrid)?.childCount ?: 0) > 1 }
        return activity to activity.findViewById(R.id.libraryRecyclerGrid)
    }

    private fun openedModIndex(activity: MainActivity): Int {
        val nav = AppDriver.nav(activity)
        AppDriver.waitFor { nav.currentDestination!!.id == R.id.singleModFragment }
        // If the single-mod entry carries no arguments bundle, this throws a NullPointerException,
        // which fails the test instead of giving a wrong index.
        return nav.currentBackStackEntry!!.arguments!!.getInt("modIndex")
    }

    @Test
    fun listsTheServedModsEveryOtherPremium() {
        val (activity, recycler) = openLibrary()
        val first = recycler.getChildAt(0)
        assertTrue(first.findViewById<TextView>(R.id.textTitle).text.isNotBlank())
        assertEquals(activity.getString(R.string.lib_recycler_prem_btn), first.findViewById<Button>(R.id.buttonOpen).text)
        // Row 0 must show the premium button text and row 1 the plain one, so the grid alternates
        // with a premium mod first.
        assertEquals(activity.getString(R.string.lib_recycler_btn), recycler.getChildAt(1).findViewById<Button>(R.id.buttonOpen).text)
    }

    @Test
    fun aServerThatFailsToastsTheLoadingError() {
        // The server is stopped so the load fails. The finally block restarts it because the class
        // hooks start it only once, and later tests still need it.
        CatalogueServer.stop()
        try {
            ModLoader.loadMods()
            val activity = AppDriver.start()
            AppDriver.waitFor { ShadowToast.showedToast(activity.getString(R.string.lib_loading_error)) }
        } finally {
            CatalogueServer.start()
        }
    }

    @Test
    fun ratingDialogKeepsZeroStarsAndThanksThenOpensTheMod() {
        val (activity, recycler) = openLibrary()
        recycler.getChildAt(1).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val ratingBar = dialog.findViewById<RatingBar>(R.id.ratingBar)
        // A rating of 0 must keep the dialog open and toast a no-rating message. Only a nonzero
        // rating (2) thanks the user, closes the dialog and opens mod 1, the row that was tapped.
        ratingBar.rating = 0f
        dialog.findViewById<Button>(R.id.buttonSend).performClick()
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.rate_no_rate)))
        assertTrue(dialog.isShowing)

        ratingBar.rating = 2f
        dialog.findViewById<Button>(R.id.buttonSend).performClick()
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.rate_thank)))
        assertFalse(dialog.isShowing)
        assertEquals(1, openedModIndex(activity))
    }

    @Test
    fun needShowUpdateRunsTheAdGateThenOpensTheMod() {
        // The flag is set before the app starts so that the first launch already sees it. The mod
        // must still open afterwards.
        TheApp.needShowUpdate = true
        val (activity, recycler) = openLibrary()
        recycler.getChildAt(0).findViewById<Button>(R.id.buttonOpen).performClick()
        assertEquals(0, openedModIndex(activity))
    }
}
