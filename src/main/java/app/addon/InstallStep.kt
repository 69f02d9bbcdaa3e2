package app.addon

/**
 * The install button's steps in the order it walks them; AddonFragment.updateInstallButton reads
 * their ordinals, so ERROR comes last.
 */
enum class InstallStep {
    STEP_ZERO,
    STEP_ONE,
    STEP_TWO,
    STEP_THREE,
    ERROR
}
