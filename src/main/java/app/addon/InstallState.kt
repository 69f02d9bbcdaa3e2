package app.addon

/**
 * The current step and its progress from 0 to 100; the same object is changed and posted again
 * while the step runs.
 */
class InstallState(var step: InstallStep) {
    var progress = 0
}
