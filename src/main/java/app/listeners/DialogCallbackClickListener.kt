package app.listeners

import android.app.Dialog
import android.view.View

/**
 * Closes the dialog, then runs the callback (the rating dialog's cancel opens the mod all the same).
 */
class DialogCallbackClickListener(
    private val dialog: Dialog,
    private val callback: () -> Unit,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        callback()
    }
}
