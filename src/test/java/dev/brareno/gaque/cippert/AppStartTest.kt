/*
 * Starts the whole app under Robolectric through AppDriver and checks navigation. The splash ends
 * on the library with no way back, and the bottom navigation reaches the manual and settings
 * screens. Waits poll the main looper until the wanted destination or views appear, because
 * loading and fragment changes are posted to it. Ad state lives in static AdManager flags, so each
 * test resets them first.
 */
package dev.brareno.gaque.cippert

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pixelmons.mods.bibil.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun resetAds() {
        // These static flags would otherwise carry over from an earlier test in the same process.
        AdManager.adShownOnce = false
        AdManager.isAdShowing = false
    }

    @Test
    fun splashLeadsToTheLibraryOnce() {
        val activity = AppDriver.start()
        val nav = AppDriver.nav(activity)
        // The app-open attempt answers no fill and the interstitial fallback has none either.
        AppDriver.waitFor { nav.currentDestination!!.id == R.id.libraryFragment }
        // Past the 5.5 s timeout nothing navigates again, and the splash has left the back stack.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // The destination is still the library after the extra 6 s of looper time.
        assertEquals(R.id.libraryFragment, nav.currentDestination!!.id)
        // With no previous entry, the library is the only destination left on the back stack.
        assertNull(nav.previousBackStackEntry)
    }

    @Test
    fun bottomNavigationOpensManualAndSettings() {
        val activity = AppDriver.start()
        val nav = AppDriver.nav(activity)
        AppDriver.waitFor { nav.currentDestination!!.id == R.id.libraryFragment }

        activity.binding.bottomNavigation.selectedItemId = R.id.manualFragment
        // Waits until at least one row is laid out, so that getChildAt(0) below has a view to
        // read.
        AppDriver.waitFor { (activity.findViewById<RecyclerView>(R.id.manualHelpRecycler)?.childCount ?: 0) > 0 }
        val questions = activity.resources.getStringArray(R.array.manual_questions_array)
        val answers = activity.resources.getStringArray(R.array.manual_answers_array)
        val recycler = activity.findViewById<RecyclerView>(R.id.manualHelpRecycler)
        // The manual is expected to list three question-and-answer entries.
        assertEquals(3, recycler.adapter!!.itemCount)
        val item = recycler.getChildAt(0)
        assertEquals(questions[0], item.findViewById<TextView>(R.id.textQuestion).text.toString())
        assertEquals(answers[0], item.findViewById<TextView>(R.id.textAnswer).text.toString())
        assertNotNull(item.findViewById<ImageView>(R.id.imageAnswer).drawable)

        activity.binding.bottomNavigation.selectedItemId = R.id.settingFragment
        // A view from the settings screen existing shows that screen's layout has been inflated.
        AppDriver.waitFor { activity.findViewById<android.view.View>(R.id.checkUseLastMods) != null }
        assertEquals(R.id.settingFragment, nav.currentDestination!!.id)
    }
}
