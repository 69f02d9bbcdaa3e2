/*
 * Immutable font, offset and colour values for styling slider text.
 */
package app.slider

import android.graphics.Typeface

data class SliderTextStyle(
    val fontSize: Float,
    val fontWeight: Typeface,
    val offsetX: Float,
    val offsetY: Float,
    val textColor: Int
)
