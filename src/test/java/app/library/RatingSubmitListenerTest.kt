/*
 * Checks RatingSubmitListener by clicking send in a dialog that is already shown. Whether or not
 * storeAnswer is set, the dialog is dismissed, and the mod-opening callback runs only once the
 * main looper idles. With five stars and a stored answer, the review wrapper activity's component
 * also ends up enabled. storeAnswer is cleared after each test so that one test's answer cannot
 * reach the next.
 */
package app.library

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.d_2
import layoutbinding.RatingBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RatingSubmitListenerTest {
    /**
     * Set up to resumed, so a dialog built on it can be shown.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Shown at construction, so each test can check that the listener dismisses it.
     */
    private val dialog = AlertDialog.Builder(activity).create().apply { show() }
    private var modOpened = false

    @After
    fun noStore() {
        d_2.storeAnswer = null
    }

    // Clicks send in the shown dialog with this many stars on a real rating bar.
    private fun clickSend(stars: Float) {
        val ratingBar = RatingBar(activity).apply { rating = stars }
        val send = AppCompatButton(activity)
        val binding = RatingBinding(ConstraintLayout(activity), AppCompatButton(activity), send, ratingBar)
        // The callback only records that the mod was opened.
        send.setOnClickListener(RatingSubmitListener(binding, activity, dialog) { modOpened = true })
        send.performClick()
    }

    @Test
    fun fiveStarsRequestTheReviewThenOpenTheMod() {
        d_2.storeAnswer = "review info"
        clickSend(5f)
        assertFalse(dialog.isShowing)
        // The mod opens from the completion listener, which runs on the main thread's queue.
        assertFalse(modOpened)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(modOpened)
        val wrapper = ComponentName(activity, PlayCoreDialogWrapperActivity::class.java)
        // After the review flow, the component's setting reads as enabled.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, activity.packageManager.getComponentEnabledSetting(wrapper))
    }

    @Test
    fun failedReviewRequestStillOpensTheMod() {
        // With no storeAnswer, the review request fails, yet after idling the dialog is gone and
        // the mod still opens.
        clickSend(4f)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertTrue(modOpened)
    }
}
