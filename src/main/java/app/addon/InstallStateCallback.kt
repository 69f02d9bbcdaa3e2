/*
 * Renders each published InstallState on the fragment. Progress 0 disables the install button and
 * shows a wait label. The current step picks the progress text, and ERROR shows a toast and
 * refreshes the button. Progress 100 clears the text and refreshes the button.
 */
package app.addon

import dev.brareno.gaque.cippert.ui.addon.AddonFragment

import pixelmons.mods.bibil.R

class InstallStateCallback(private val fragment: AddonFragment) : (InstallState) -> Unit {
    override fun invoke(state: InstallState) {
        if (state.progress == 0) {
            fragment.binding.buttonInstall.setText(R.string.mod_wait)
            fragment.binding.buttonInstall.isEnabled = false
        }
        // Each of the three steps formats the current progress value into its own string resource.
        when (state.step) {
            InstallStep.STEP_ONE -> {
                val text =
                    fragment.getString(R.string.mod_step_one_progress, state.progress)
                fragment.binding.textProgressStatus.text = text
            }

            InstallStep.STEP_TWO -> {
                val text =
                    fragment.getString(R.string.mod_step_two_progress, state.progress)
                fragment.binding.textProgressStatus.text = text
            }

            InstallStep.STEP_THREE -> {
                val text =
                    fragment.getString(R.string.mod_step_three_progress, state.progress)
                fragment.binding.textProgressStatus.text = text
            }

            InstallStep.ERROR -> {
                val errorMsg = fragment.getString(R.string.mod_install_error)

                fragment.showToast(errorMsg)
                fragment.updateInstallButton(state)
            }

            else -> {}
        }
        // This check runs after the step branch, so at 100 the progress text written just above is
        // cleared again.
        if (state.progress == 100) {
            fragment.binding.textProgressStatus.text = ""
            fragment.updateInstallButton(state)
        }
    }
}
