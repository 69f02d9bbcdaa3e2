/*
 * Show callback that hides the optional overlay frame and then runs onDone, ignoring whether an ad
 * showed.
 */
package app.ads

import android.view.View
import android.widget.FrameLayout

class HideLayoutThen(
    private val layout: FrameLayout?,
    private val onDone: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(x: Boolean) {
        layout?.visibility = View.GONE
        onDone()
    }
}
