/*
 * Shows the fragment's file-error string as a toast when the dialog is cancelled, using the
 * fragment's own showToast.
 */
package app.addon

import android.content.DialogInterface

import dev.brareno.gaque.cippert.ui.addon.AddonFragment

import pixelmons.mods.bibil.R

class AddonCancelListener(private val fragment: AddonFragment) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface?) {
        val errorMsg = fragment.getString(R.string.dialog_file_error)
        fragment.showToast(errorMsg)
    }
}
