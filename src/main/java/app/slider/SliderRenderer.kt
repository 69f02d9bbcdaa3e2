/*
 * Draws drawables centred on a given x and on the vertical middle of the view. It can also refresh
 * a TextDrawable's label with a number and draw it at that same x.
 */
package app.slider

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import app.textdrawable.TextDrawable

/**
 * The renderer for both the icons and label in the slider.
 */
class SliderRenderer {
    var viewHeight = 0
    var viewWidth = 0

    /**
     * A null icon draws nothing. Sizes are halved with integer division: with viewHeight 100, a
     * 24x24 icon and left 50, the bounds are (38, 38, 62, 62), and a 25-wide icon also gets width
     * 24.
     */
    fun drawIconAt(canvas: Canvas, icon: Drawable?, left: Int) {
        if (icon != null) {
            val iconWidthOffset = icon.intrinsicWidth / 2
            val iconTop: Int = viewHeight / 2 - icon.intrinsicHeight / 2
            val iconBottom: Int = viewHeight / 2 + icon.intrinsicHeight / 2

            icon.setBounds(
                left - iconWidthOffset,
                iconTop,
                left + iconWidthOffset,
                iconBottom
            )

            icon.draw(canvas)
        }
    }

    /**
     * The bubble is drawn after the icon, so it lands on top of it at the same x.
     */
    fun drawIconWithText(
        canvas: Canvas,
        iconLeft: Int,
        icon: Drawable?,
        s: Int,
        iconInBubble: TextDrawable?
    ) {
        drawIconAt(canvas, icon, iconLeft)
        if (iconInBubble != null) {
            val labelText = s.toString()
            val painter = iconInBubble.labelPainter
            painter.text = labelText
            val paint = painter.paint
            // The text bounds and half sizes must be updated before invalidateSelf and drawing, so
            // the bubble centres the new digits rather than the previous ones.
            paint.getTextBounds(labelText, 0, labelText.length, painter.bounds)
            painter.textHalfWidth = paint.measureText(painter.text) / 2
            painter.textHalfHeight = painter.bounds.height() / 2f
            iconInBubble.invalidateSelf()

            drawIconAt(canvas, iconInBubble, iconLeft)
        }
    }
}
