/*
 * Behaves exactly like HideLayoutThen: it hides the optional frame and runs onDone whatever the
 * Boolean result is.
 */
package app.ads

import android.view.View
import android.widget.FrameLayout

class HideLayoutThenAppOpen(
    private val layout: FrameLayout?,
    private val onDone: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(x: Boolean) {
        layout?.visibility = View.GONE
        onDone()
    }
}
