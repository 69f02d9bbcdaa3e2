package app.library

import android.content.DialogInterface

/**
 * The rating dialog's dismissal: the buttons' own listeners have already acted, so nothing is left
 * to do.
 */
class RatingDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) = Unit
}
