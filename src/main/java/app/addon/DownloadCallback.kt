/*
 * Handles the download result: a file sets progress to 100 and is stored on the view model, and
 * null marks the state ERROR; both republish the state.
 */
package app.addon

import java.io.File

class DownloadCallback(
    private val state: InstallState,
    private val viewModel: AddonViewModel
) : (File?) -> Unit {
    override fun invoke(file: File?) {
        file?.let {
            // The downloaded file is prepared to be installed.
            state.progress = 100
            viewModel.downloadedFile = it
            viewModel.installState.j(state)
        } ?: run {
            state.step = InstallStep.ERROR
            viewModel.installState.j(state)
        }
    }
}
