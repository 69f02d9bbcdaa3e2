/*
 * Drawable that draws one label string centred in its bounds and shifted by the style's offsets,
 * using a LabelPainter built from the same SliderTextStyle. Intrinsic height is the font size plus
 * the absolute vertical offset. Intrinsic width is the width from the latest draw plus the
 * absolute horizontal offset.
 */
package app.textdrawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

import app.slider.SliderTextStyle

import kotlin.math.abs

class TextDrawable(private val metrics: SliderTextStyle) : Drawable() {

    private val bounds = RectF()
    val labelPainter = LabelPainter(metrics)

    override fun draw(canvas: Canvas) {
        // The bounds are copied on every draw, so getIntrinsicWidth uses the width from the latest
        // draw, which is 0 before the first one.
        bounds.set(getBounds())
        val boundsCenterX = bounds.centerX()
        val boundsCenterY = bounds.centerY()
        with(labelPainter.metrics) {
            // Nothing is drawn when labelPainter has no text; halfWidth centres the label
            // horizontally around the bounds' centre.
            labelPainter.text?.let {
                canvas.drawText(
                    it,
                    boundsCenterX - labelPainter.halfWidth + offsetX,
                    boundsCenterY + labelPainter.verticalOffset + offsetY,
                    labelPainter.paint
                )
            }
        }
    }

    override fun getIntrinsicHeight(): Int {
        return (metrics.fontSize + abs(metrics.offsetY)).toInt()
    }

    override fun getIntrinsicWidth(): Int {
        return (bounds.width() + abs(metrics.offsetX)).toInt()
    }

    // Only the text is drawn: what lies behind the rest shows through
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun setAlpha(alpha: Int) {} // Do nothing
    override fun setColorFilter(colorFilter: ColorFilter?) {} // Do nothing
}
