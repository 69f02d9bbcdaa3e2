/*
 * Pushes each animation frame into a view chosen by kind, then requests a redraw on the next
 * frame. Kind 0 needs the target to be a SliderView and any other kind an ItemContainer.ItemView,
 * or the cast throws.
 */
package app.slider

import android.animation.ValueAnimator
import android.view.View
import androidx.core.view.ViewCompat
import app.widget.ItemContainer

class SliderAnimatorListener(private val target: View, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val slider = target as SliderView
                slider.animationValue = animator.animatedValue as Float
                slider.postInvalidateOnAnimation()
                return
            }

            else -> {
                val itemView = target as ItemContainer.ItemView
                // The value runs opposite to progress, so a fraction of 0.25 stores 0.75 and the
                // value falls from 1 to 0.
                val reverseProgress = 1.0f - animator.animatedFraction
                itemView.reverseProgress = reverseProgress
                ViewCompat.postInvalidateOnAnimation(itemView)
            }
        }
    }
}
