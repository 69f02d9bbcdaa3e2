package app.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout

/**
 * A row of item views.
 */
open class ItemContainer(context: Context) : LinearLayout(context) {

    /**
     * One item; SliderAnimatorListener runs reverseProgress from 1 down to 0 as it animates.
     */
    open class ItemView(context: Context) : View(context) {
        var reverseProgress: Float = 0f
    }
}
