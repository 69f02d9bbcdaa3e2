package indicatorstyle

import android.graphics.Color

/**
 * How the indicator's items look: each style gives the fill color through color().
 */
sealed class IndicatorStyle {
    abstract fun color(): Int

    class CircleStyle(private val color: Int, val size: ItemSize.CircleSize) : IndicatorStyle() {
        override fun color(): Int = color
    }

    /**
     * A transparent strokeColor or a strokeWidth of 0 draws no outline.
     */
    class RoundRectStyle(
        private val color: Int,
        val size: ItemSize.RoundRectSize,
        val strokeWidth: Float = 0f,
        val strokeColor: Int = Color.TRANSPARENT
    ) : IndicatorStyle() {
        override fun color(): Int = color
    }
}
