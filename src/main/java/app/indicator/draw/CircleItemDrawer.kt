/*
 * Draws page-indicator items as filled circles with one reused Paint. drawItem takes its radius
 * from an ItemSize that must be a CircleSize, and the border arguments are not used. drawInactive
 * fits a circle to the caller's rect in the style's color.
 */
package app.indicator.draw

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import indicatorstyle.IndicatorConfig
import indicatorstyle.ItemSize

class CircleItemDrawer(private val params: IndicatorConfig) : ItemDrawer {
    private val paint: Paint = Paint()
    private val rect: RectF = RectF()

    override fun drawItem(
        canvas: Canvas,
        centerX: Float,
        centerY: Float,
        itemSize: ItemSize,
        color: Int,
        borderWidth: Float,
        borderColor: Int
    ) {
        // Any other ItemSize subtype throws ClassCastException here.
        val circleSize = itemSize as ItemSize.CircleSize
        paint.color = color

        val radius = circleSize.radius
        // The rect is centred on the given point, so its centre is that point. For example, radius
        // 6 at (20, 10) gives a rect from 14 to 26 and from 4 to 16, centred at (20, 10).
        rect.left = centerX - radius
        rect.top = centerY - radius
        rect.right = centerX + radius
        rect.bottom = centerY + radius

        canvas.drawCircle(
            rect.centerX(),
            rect.centerY(),
            circleSize.radius,
            paint
        )
    }

    /**
     * The radius is half the rect's width, and the height is not checked, so a non-square rect
     * gets a circle sized to its width.
     */
    override fun drawInactive(canvas: Canvas, rect: RectF) {
        paint.color = params.style.color()
        canvas.drawCircle(
            rect.centerX(),
            rect.centerY(),
            rect.width() / 2,
            paint
        )
    }
}
