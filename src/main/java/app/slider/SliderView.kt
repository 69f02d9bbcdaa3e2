package app.slider

import android.content.Context
import android.view.View

/**
 * The slider's view; SliderAnimatorListener sets animationValue on each animation frame.
 */
open class SliderView(context: Context) : View(context) {
    /** The animator's current value; 0 before any animation. */
    var animationValue: Float = 0f
}
