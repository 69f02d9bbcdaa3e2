package app.library

import android.content.DialogInterface

/**
 * Back or a tap outside the rating dialog closes it without opening the mod.
 */
class RatingCancelListener : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) = Unit
}
