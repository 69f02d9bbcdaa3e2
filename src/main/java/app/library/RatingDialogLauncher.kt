/*
 * Opens a mod by index in one of two ways, chosen by TheApp.needShowUpdate. When it is false, it
 * builds and shows a rating dialog whose send and cancel buttons lead on to LibFragment.openMod.
 * When it is true, it passes the same open call to AdManager.showAdOrContinue. The dialog layout's
 * five required children are checked in a fixed order before the binding is made, and a missing
 * one ends in a NullPointerException that names it. Because the class is itself an (Int) -> Unit,
 * an instance fits anywhere an index callback is expected, such as ModListAdapter's
 * openModCallback.
 */
package app.library

import android.app.AlertDialog
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ads.AdManager
import app.listeners.DialogCallbackClickListener
import dev.brareno.gaque.cippert.TheApp
import dev.brareno.gaque.cippert.ui.lib.LibFragment
import layoutbinding.RatingBinding
import pixelmons.mods.bibil.R

/**
 * Открывает мод по индексу: через диалог оценки или через рекламу.
 */
class RatingDialogLauncher(private val fragment: LibFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val updateCheckShow = TheApp.needShowUpdate
        if (!updateCheckShow) {
            /**
             * Если нужно показать диалог с рейтингом
             */
            val layoutInflater = fragment.layoutInflater
            val activity = fragment.requireActivity()
            // Opening the mod is wrapped in a lambda so it runs only when a button listener calls
            // it, not when the dialog appears.
            val callback = { with(LibFragment) { fragment.openMod(index) } }
            // No parent is given here because the view is handed to the dialog builder below.
            val view = layoutInflater.inflate(R.layout.dialog_rating, null, false)
            // Id of the view looked up last, reported when it is missing
            var id = R.id.buttonCancel
            val buttonCancel = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.buttonCancel)
            if (buttonCancel != null) {
                id = R.id.buttonSend
                val buttonSend = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.buttonSend)
                if (buttonSend != null) {
                    id = R.id.ratingBar
                    val ratingBar = ViewBindings.findChildViewById<RatingBar>(view, R.id.ratingBar)
                    if (ratingBar != null) {
                        id = R.id.textInfo
                        // textInfo and textTitle are only checked for presence; the binding keeps
                        // just the layout, the two buttons and the rating bar.
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.textInfo) != null) {
                            id = R.id.textTitle
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.textTitle) != null) {
                                val layout = view as ConstraintLayout
                                val binding = RatingBinding(layout, buttonCancel, buttonSend, ratingBar)
                                val builder = AlertDialog.Builder(activity)
                                builder.setView(layout)
                                val dialog = builder.create()
                                dialog.setOnDismissListener(RatingDismissListener())
                                dialog.setOnCancelListener(RatingCancelListener())
                                // Send gets the binding so it can read the rating bar. Cancel gets
                                // the same dialog and callback along with the value 1.
                                buttonSend.setOnClickListener(RatingSubmitListener(binding, activity, dialog, callback))
                                buttonCancel.setOnClickListener(DialogCallbackClickListener(dialog, callback, 1))
                                dialog.show()
                                return
                            }
                        }
                    }
                }
            }
            // Reached only when a required child is missing, with id naming the one whose lookup
            // failed.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        } else {
            val activity = fragment.requireActivity()
            // This path shows no dialog; the mod-opening lambda goes straight to the ad manager.
            AdManager.showAdOrContinue(activity) { with(LibFragment) { fragment.openMod(index) } }
        }
    }
}
