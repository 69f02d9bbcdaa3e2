package app.addon

import ih.k0_2

suspend fun launchStep(
    state: InstallState,
    viewModel: AddonViewModel
) {
    for (i in 1..100) {
        // k0_2.a receives 11 on the first pass and 110 on the last.
        k0_2.a(10 + i.toLong())

        // We set the progress of the current step.
        state.progress = i
        viewModel.installState.j(state)
    }
}
