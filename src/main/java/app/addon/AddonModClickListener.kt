/*
 * Handles a tap on a mod's install button in this order: premium gating, then storage permission,
 * then an ad step, then the install action. Premium-only mods send non-premium users to the
 * premium screen. After that, the view model's current install state decides what a tap does. With
 * no state or STEP_ZERO, a file picker opens. At later steps the tap advances the fragment's step,
 * opens the downloaded file or reopens the picker. Premium users download directly through
 * ModLoader on the host MainActivity, guarded by its isInstalling flag. Other users go through the
 * view model's installFile.
 */
package app.addon

import android.content.pm.PackageManager
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import app.ads.AdManager
import app.main.InstallCallback
import app.main.InstallProgress
import app.mods.ModLoader

import dev.brareno.gaque.cippert.MainActivity
import dev.brareno.gaque.cippert.TheApp
import dev.brareno.gaque.cippert.logic.data.Mod
import dev.brareno.gaque.cippert.ui.addon.AddonFragment

import pixelmons.mods.bibil.R

class AddonModClickListener(private val mod: Mod, private val fragment: AddonFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only a mod flagged premium blocks non-premium users; any other mod goes on to the
        // permission check.
        if (mod.premiumMod && !TheApp.isPremium) {
            fragment.findNavController().navigate(R.id.premiumFragment, null, null)
        } else {
            val context = fragment.requireActivity()
            var permitted = true
            // Storage access is requested only when neither permission is granted.
            if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
            ) {
                // Request code 1 is used, and the method returns right after requesting, so this
                // tap does nothing further.
                ActivityCompat.requestPermissions(
                    context,
                    arrayOf(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"
                    ),
                    1
                )
                permitted = false
            }
            if (!permitted)
                return

            val activity = fragment.requireActivity()
            // The install state is read inside the ad callback, so it reflects the state when the
            // ad step finishes rather than at the moment of the tap.
            AdManager.showAdOrContinue(activity) {
                val state = fragment.viewModel.installState.value

                // A null state means no install has been published yet, so it is handled the same
                // as STEP_ZERO.
                if (state == null || state.step == InstallStep.STEP_ZERO) {
                    fragment.showFilesDialog(mod.files) { file ->
                        AdManager.showAdOrContinue(fragment.requireActivity()) {
                            if (TheApp.isPremium) {
                                val host = fragment.requireActivity() as MainActivity
                                // The host's isInstalling flag stops a second download from
                                // starting while one is running; a toast is shown instead.
                                if (host.isInstalling) {
                                    Toast.makeText(
                                        host,
                                        host.getString(R.string.install_locked), Toast.LENGTH_LONG
                                    )
                                        .show()
                                } else {
                                    // The flag is set before the download starts, and the host's
                                    // button and title switch to the downloading display.
                                    host.isInstalling = true
                                    host.binding.button.visibility = View.VISIBLE
                                    host.binding.title.setText(R.string.install_downloading)
                                    val callback = InstallCallback(host)
                                    ModLoader.startDownload(
                                        host,
                                        file.url,
                                        file.name,
                                        InstallProgress.INSTANCE,
                                        callback
                                    )
                                }
                            } else {
                                // Non-premium users do not download through ModLoader here; the
                                // chosen file goes to the view model's installFile.
                                fragment.viewModel.installFile(fragment.requireActivity(), file)
                            }
                        }

                    }
                } else {
                    // A tap at STEP_ONE or STEP_TWO moves the fragment to the next step, and a tap
                    // at STEP_THREE opens the downloaded file.
                    when (state.step) {
                        InstallStep.STEP_ONE -> {
                            fragment.setInstallStep(InstallStep.STEP_TWO)
                        }

                        InstallStep.STEP_TWO -> {
                            fragment.setInstallStep(InstallStep.STEP_THREE)
                        }

                        InstallStep.STEP_THREE -> {
                            val file = fragment.viewModel.downloadedFile
                            // If no file has been downloaded yet, the tap ends here without doing
                            // anything.
                            file ?: return@showAdOrContinue
                            ModLoader.openModFile(fragment.requireActivity(), file)
                        }

                        else -> {
                            // Any other step, such as ERROR, reopens the file picker and installs
                            // through the view model without a second ad.
                            fragment.showFilesDialog(mod.files) { file ->
                                fragment.viewModel.installFile(fragment.requireActivity(), file)
                            }
                        }
                    }
                }
            }

        }
    }
}
