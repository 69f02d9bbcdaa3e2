/*
 * Wraps a drawable and draws it scaled by one factor on both axes. The intrinsic width and height
 * are scaled and rounded, and a child's -1 (no intrinsic size) stays -1. Alpha, color filter and
 * opacity go straight to the child. start, stop and isRunning reach the child only when it is
 * Animatable.
 */
package app.drawable.scale

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable


class ScaledDrawable(private val child: Drawable, scale: Float) : Drawable(), Animatable {

    private val scaleX: Float = scale
    private val scaleY: Float = scale

    /**
     * For example, a 24 px child at scale 1.3 reports Math.round(31.2) = 31.
     */
    override fun getIntrinsicWidth(): Int =
        if (child.intrinsicWidth == -1) -1 else Math.round(child.intrinsicWidth * scaleX)

    override fun getIntrinsicHeight(): Int =
        if (child.intrinsicHeight == -1) -1 else Math.round(child.intrinsicHeight * scaleY)

    /**
     * A child that is not Animatable always reports false.
     */
    override fun isRunning(): Boolean = child is Animatable && child.isRunning

    override fun draw(canvas: Canvas) {
        // The canvas scales about its origin, not the child's centre. Restoring in finally keeps
        // the scale from leaking into later drawing on the same canvas, even if the child throws.
        val count = canvas.save()
        try {
            canvas.scale(scaleX, scaleY)
            child.draw(canvas)
        } finally {
            canvas.restoreToCount(count)
        }
    }

    override fun setAlpha(alpha: Int) {
        child.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        child.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = child.opacity

    override fun start() {
        if (child is Animatable) {
            child.start()
        }
    }

    override fun stop() {
        if (child is Animatable) {
            child.stop()
        }
    }
}
