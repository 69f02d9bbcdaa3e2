/*
 * Checks drawing helpers under Robolectric by handing them a RecordingCanvas that logs each
 * overridden scale, restore and draw call as a string. Each test then compares the exact order and
 * arguments of those calls. The span test feeds hand-built FontMetricsInt values to chooseHeight
 * for two lines of one spanned text. The animator test drives a ValueAnimator to a fixed fraction
 * and reads what its two listeners pushed into a slider and an item view.
 */
package app.slider

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.text.SpannableString
import android.text.Spanned
import org.robolectric.RuntimeEnvironment
import app.drawable.scale.ScaledDrawable
import app.indicator.draw.CircleItemDrawer
import app.indicator.draw.RoundRectItemDrawer
import app.text.PaddedLineHeightSpan
import app.textdrawable.TextDrawable
import app.widget.ItemContainer
import indicatorstyle.IndicatorConfig
import indicatorstyle.IndicatorStyle
import indicatorstyle.ItemSize
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The drawing parts: line-height span, scaled drawable, indicator items, slider and animator. */
@RunWith(RobolectricTestRunner::class)
class DrawingPartsTest {

    /** Writes each drawing call it gets as a line of text. */
    private class RecordingCanvas : Canvas() {
        /**
         * Mutable log shared by all overrides; each test builds its own canvas, so entries never
         * carry over between tests.
         */
        val calls = mutableListOf<String>()
        override fun scale(sx: Float, sy: Float) { calls += "scale $sx" }
        override fun restoreToCount(saveCount: Int) { calls += "restore" }
        override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
            calls += "circle $cx $cy $radius ${paint.color}"
        }
        override fun drawRoundRect(rect: RectF, rx: Float, ry: Float, paint: Paint) {
            // Style, color and stroke width are logged too, so the round-rect test can tell a fill
            // pass from a stroke pass.
            calls += "rrect $rect $rx ${paint.style} ${paint.color} ${paint.strokeWidth}"
        }
        override fun drawText(text: String, x: Float, y: Float, paint: Paint) { calls += "text $text $x" }
    }

    /** A 24 x 10 drawable that records where it draws. */
    private fun shape(name: String) = object : ShapeDrawable() {
        // The cast means this drawable can only be drawn onto a RecordingCanvas; logging bounds
        // lets a test check where the caller placed it.
        override fun draw(canvas: Canvas) { (canvas as RecordingCanvas).calls += "$name $bounds" }
    }.apply { intrinsicWidth = 24; intrinsicHeight = 10 }

    @Test
    fun spanSetsLineHeightsAndTopPadding() {
        val span = PaddedLineHeightSpan(5, 30)
        val text = SpannableString("ab\ncd").apply { setSpan(span, 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
        fun metrics() = Paint.FontMetricsInt().apply { ascent = -16; descent = 4; top = -18 }
        // First line: descent scaled 30/20, ascent 30 above it, then 5 px of top padding.
        val first = metrics().also { span.chooseHeight(text, 0, 3, 0, 0, it) }
        // Worked: the height is 4 - (-16) = 20, so descent becomes 4 * 30 / 20 = 6 and ascent 6 -
        // 30 = -24. The 5 px padding then moves ascent to -29 and top from -18 to -23.
        assertEquals(listOf(6, -29, -23), listOf(first.descent, first.ascent, first.top))
        // After the line break the next line gets the height but no padding.
        val second = metrics().also { span.chooseHeight(text, 3, 5, 0, 0, it) }
        // Descent and ascent match the first line, while top keeps its original -18.
        assertEquals(listOf(6, -24, -18), listOf(second.descent, second.ascent, second.top))
    }

    @Test
    fun scaledDrawableScalesSizesAndDrawing() {
        val canvas = RecordingCanvas()
        val scaled = ScaledDrawable(shape("child"), 1.5f)
        // 24 x 10 times 1.5 gives 36 x 15.
        assertEquals(listOf(36, 15), listOf(scaled.intrinsicWidth, scaled.intrinsicHeight))
        // A ColorDrawable reports -1 for no intrinsic size, and the scaled wrapper is expected to
        // pass that -1 through rather than multiply it to -2.
        assertEquals(-1, ScaledDrawable(ColorDrawable(Color.RED), 2f).intrinsicWidth)
        scaled.draw(canvas)
        // The child is drawn between scale and restore with empty bounds, because no bounds were
        // set on either drawable.
        assertEquals(listOf("scale 1.5", "child Rect(0, 0 - 0, 0)", "restore"), canvas.calls)
    }

    @Test
    fun circleItemsDrawAtCenterAndInRect() {
        val canvas = RecordingCanvas()
        val drawer = CircleItemDrawer(IndicatorConfig(IndicatorStyle.CircleStyle(Color.RED, ItemSize.CircleSize(4f))))
        drawer.drawItem(canvas, 10f, 20f, ItemSize.CircleSize(6f), Color.BLUE, 0f, 0)
        drawer.drawInactive(canvas, RectF(0f, 0f, 8f, 12f))
        // The item uses the radius and color passed in. The inactive circle is centred in the 8 x
        // 12 rect at (4, 6) with the style's radius 4 and red.
        assertEquals(listOf("circle 10.0 20.0 6.0 ${Color.BLUE}", "circle 4.0 6.0 4.0 ${Color.RED}"), canvas.calls)
    }

    @Test
    fun roundRectItemsDrawTheirStrokeOnlyWhenGiven() {
        val size = ItemSize.RoundRectSize(20f, 8f, 3f)
        val plain = RecordingCanvas().also {
            val drawer = RoundRectItemDrawer(IndicatorConfig(IndicatorStyle.RoundRectStyle(Color.RED, size)))
            drawer.drawItem(it, 50f, 10f, size, Color.BLUE, 2f, Color.TRANSPARENT)
            drawer.drawInactive(it, RectF(0f, 0f, 20f, 8f))
        }
        // Width 20 and height 8 around the centre (50, 10) give 40..60 by 6..14, and the radius 3
        // comes from the size. With a transparent stroke color, no stroke pass is logged even
        // though the width is 2.
        assertEquals(listOf("rrect RectF(40.0, 6.0, 60.0, 14.0) 3.0 FILL ${Color.BLUE} 0.0",
            "rrect RectF(0.0, 0.0, 20.0, 8.0) 3.0 FILL ${Color.RED} 0.0"), plain.calls)
        val stroked = RecordingCanvas().also {
            val drawer = RoundRectItemDrawer(IndicatorConfig(IndicatorStyle.RoundRectStyle(Color.RED, size, 1f, Color.GREEN)))
            drawer.drawItem(it, 50f, 10f, size, Color.BLUE, 2f, Color.BLACK)
            drawer.drawInactive(it, RectF(0f, 0f, 20f, 8f))
        }
        // Cutting each entry after the radius leaves style, color and width, so only the pass
        // order is compared: each shape fills, then strokes.
        assertEquals(listOf("FILL ${Color.BLUE} 0.0", "STROKE ${Color.BLACK} 2.0", "FILL ${Color.RED} 0.0",
            "STROKE ${Color.GREEN} 1.0"), stroked.calls.map { it.substringAfter(") 3.0 ") })
    }

    @Test
    fun sliderDrawsIconWithTextBubble() {
        val canvas = RecordingCanvas()
        val icon = shape("icon")
        val bubble = TextDrawable(SliderTextStyle(12f, Typeface.DEFAULT, 0f, 0f, Color.BLACK))
        // A height of 40 puts the middle at y 20, so the 24 x 10 icon centred on (100, 20) gets
        // bounds 88..112 by 15..25.
        SliderRenderer().apply { viewHeight = 40 }.drawIconWithText(canvas, 100, icon, 7, bubble)
        // The icon is centred on x 100 and the view's middle; the bubble's "7" is centred on the same x.
        val painter = bubble.labelPainter
        assertEquals("7", painter.text)
        // The half width comes from the bubble's own paint, so the expected text x below follows
        // whatever font metrics Robolectric gives.
        assertEquals(painter.paint.measureText("7") / 2, painter.textHalfWidth)
        assertEquals(listOf("icon Rect(88, 15 - 112, 25)", "text 7 ${100 - painter.textHalfWidth}"), canvas.calls)
    }

    @Test
    fun animatorMovesSliderAndItemViews() {
        val context = RuntimeEnvironment.getApplication()
        val slider = SliderView(context)
        val item = ItemContainer.ItemView(context)
        ValueAnimator.ofFloat(0f, 8f).apply {
            interpolator = null
            addUpdateListener(SliderAnimatorListener(slider, 0))
            addUpdateListener(SliderAnimatorListener(item, 1))
            // With a null interpolator the value is linear: a quarter of the way from 0 to 8 is 2.
            setCurrentFraction(0.25f)
        }
        assertEquals(2f, slider.animationValue)
        // The item's listener, built with 1, gets 1 - 0.25 = 0.75 instead of the animated value.
        assertEquals(0.75f, item.reverseProgress)
    }
}
