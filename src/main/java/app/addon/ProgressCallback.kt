/*
 * Stores each reported progress value on the shared state and republishes that state.
 */
package app.addon

class ProgressCallback(
    val state: InstallState, val viewModel: AddonViewModel
) : (Int) -> Unit {
    override fun invoke(status: Int) {
        state.progress = status
        viewModel.installState.j(state)
    }
}
