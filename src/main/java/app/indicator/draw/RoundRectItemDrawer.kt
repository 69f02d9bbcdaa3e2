/*
 * Draws page-indicator items as rounded rectangles. A fill paint is drawn first and a reused
 * stroke paint is drawn on top as an optional border. drawItem needs a RoundRectSize and takes its
 * colors and border from the arguments. drawInactive needs params.style to be a RoundRectStyle and
 * takes its radius, fill and stroke from that style.
 */
package app.indicator.draw

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

import indicatorstyle.IndicatorConfig
import indicatorstyle.IndicatorStyle
import indicatorstyle.ItemSize

class RoundRectItemDrawer(private val params: IndicatorConfig) : ItemDrawer {
    private val fillPaint: Paint = Paint()
    /**
     * The paint is made in stroke mode once here; only its color and width change per draw.
     */
    private val strokePaint: Paint = Paint().apply { style = Paint.Style.STROKE }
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
        val roundRectSize = itemSize as ItemSize.RoundRectSize
        fillPaint.color = color

        // For example, width 16 and height 8 at centre (30, 10) give a rect from 22 to 38 and from
        // 6 to 14.
        rect.left = centerX - roundRectSize.width / 2f
        rect.top = centerY - roundRectSize.height / 2f
        rect.right = centerX + roundRectSize.width / 2f
        rect.bottom = centerY + roundRectSize.height / 2f

        val radius = roundRectSize.radius
        // The border is drawn after the fill so it is on top, and it straddles the rect edge, half
        // inside and half outside.
        canvas.drawRoundRect(rect, radius, radius, fillPaint)

        // Нарисовать контур, если он указан
        if (borderColor != Color.TRANSPARENT && borderWidth != 0f) {
            strokePaint.color = borderColor
            strokePaint.strokeWidth = borderWidth
            canvas.drawRoundRect(rect, radius, radius, strokePaint)
        }
    }

    override fun drawInactive(canvas: Canvas, rect: RectF) {
        // This cast throws ClassCastException unless the configured style is a RoundRectStyle.
        val roundRectStyle = params.style as IndicatorStyle.RoundRectStyle
        val size = roundRectStyle.size

        // Заполнение
        fillPaint.color = params.style.color()
        // The corner radius comes from the style's size, while the rect comes from the caller.
        val radius = size.radius
        canvas.drawRoundRect(rect, radius, radius, fillPaint)

        // Контур, если указан
        val strokeColor = roundRectStyle.strokeColor
        val strokeWidth = roundRectStyle.strokeWidth
        // The width check matters because an Android Paint with stroke width 0 still draws a
        // one-pixel hairline.
        if (strokeColor != Color.TRANSPARENT && strokeWidth != 0f) {
            strokePaint.color = strokeColor
            strokePaint.strokeWidth = strokeWidth
            canvas.drawRoundRect(rect, size.radius, size.radius, strokePaint)
        }
    }
}
