package app.main

import android.view.View
import android.widget.Toast

import app.mods.ModLoader

import dev.brareno.gaque.cippert.MainActivity

import pixelmons.mods.bibil.R

import java.io.File

/**
 * The end of a premium user's direct download: the overlay goes, the next download is allowed,
 * and the file opens in the game. A null file means the download failed or stalled.
 */
class InstallCallback(private val host: MainActivity) : (File?) -> Unit {
    override fun invoke(file: File?) {
        // Called on the download's thread; the views and the chooser need the main thread.
        host.runOnUiThread {
            host.isInstalling = false
            host.binding.button.visibility = View.GONE
            host.binding.title.text = ""
            if (file != null) {
                ModLoader.openModFile(host, file)
            } else {
                Toast.makeText(host, host.getString(R.string.mod_install_error), Toast.LENGTH_LONG).show()
            }
        }
    }
}
