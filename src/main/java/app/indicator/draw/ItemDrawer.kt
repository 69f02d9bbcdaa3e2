/*
 * Contract for drawing one indicator item. drawItem draws at a centre point with an explicit size,
 * fill color and optional border. drawInactive fills a caller-given rect using the configured
 * style.
 */
package app.indicator.draw

import android.graphics.Canvas
import android.graphics.RectF

import indicatorstyle.ItemSize

interface ItemDrawer {

    fun drawItem(
        canvas: Canvas,
        centerX: Float,
        centerY: Float,
        itemSize: ItemSize,
        color: Int,
        borderWidth: Float,
        borderColor: Int
    )

    fun drawInactive(canvas: Canvas, rect: RectF)
}
