/*
 * Line-height span that forces lines inside its range to a fixed height and adds top padding to
 * the line where the span begins. The font metrics seen on the first line reached are saved and
 * restored on later calls. A line ending in a newline resets that saved state.
 */
package app.text

import android.graphics.Paint
import android.text.Spanned
import android.text.style.LineHeightSpan

class PaddedLineHeightSpan(private val topPadding: Int, private val lineHeight: Int) : LineHeightSpan {
    private var started: Boolean = false
    private var savedAscent: Int = -1
    private var savedDescent: Int = -1
    private var savedTop: Int = -1

    override fun chooseHeight(text: CharSequence?, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt) {
        val spanned = (text as? Spanned) ?: return
        val spanStart = spanned.getSpanStart(this)
        val spanEnd = spanned.getSpanEnd(this)

        if (started) {
            fm.ascent = savedAscent
            fm.descent = savedDescent
            fm.top = savedTop
        } else if (start >= spanStart) {
            started = true
            savedAscent = fm.ascent
            savedDescent = fm.descent
            savedTop = fm.top
        }

        // this.lineHeight is the constructor field; the parameter with the same name is never
        // read.
        if (start >= spanStart && end <= spanEnd && this.lineHeight > 0) {
            val originalHeight = fm.descent - fm.ascent
            if (originalHeight >= 0) {
                // Descent keeps its share of the new height. For example, with lineHeight 30,
                // ascent -16 and descent 4, the original height is 20, so descent becomes 6 and
                // ascent -24.
                val final = Math.round(this.lineHeight * 1f / originalHeight * fm.descent)
                fm.descent = final
                fm.ascent = final - this.lineHeight
            }
        }

        // Padding is added only to the line that contains the span's start offset.
        if (spanStart in start..end && topPadding > 0) {
            fm.ascent -= topPadding
            fm.top -= topPadding
        }

        if (spanned.subSequence(start, end).toString().endsWith("\n")) {
            started = false
        }
    }
}
