package app.addon

import kotlinx.coroutines.delay

suspend fun launchStep(
    state: InstallState,
    viewModel: AddonViewModel
) {
    for (i in 1..100) {
        // delay receives 11 on the first pass and 110 on the last.
        delay(10 + i.toLong())

        // We set the progress of the current step.
        state.progress = i
        viewModel.installState.j(state)
    }
}
