package app.textdrawable

import android.graphics.Paint
import android.graphics.Rect

import app.slider.SliderTextStyle

/**
 * The label's text and its measures, painted in the text style's size, typeface and color.
 * SliderRenderer fills in the text and measures; TextDrawable draws from them.
 */
class LabelPainter(val metrics: SliderTextStyle) {
    var text: String? = null

    val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = metrics.fontSize
        typeface = metrics.fontWeight
        color = metrics.textColor
    }

    /** The text's bounds as Paint.getTextBounds gives them. */
    val bounds: Rect = Rect()

    var textHalfWidth: Float = 0f
    var textHalfHeight: Float = 0f

    /** Drawing starts this far left of the centre, so the text is centred across. */
    val halfWidth: Float get() = textHalfWidth

    /** The baseline sits this far below the centre, so the text is centred down. */
    val verticalOffset: Float get() = textHalfHeight
}
