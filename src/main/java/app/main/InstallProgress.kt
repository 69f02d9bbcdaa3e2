package app.main

import app.mods.PremiumAppHelper

/**
 * A premium user's direct download reports its percent here; MainActivity's overlay observes the
 * channel. One instance serves every download, as only one runs at a time.
 */
class InstallProgress private constructor() : (Int) -> Unit {
    override fun invoke(progress: Int) {
        // Called on the download's thread, so the value is posted to the main thread.
        PremiumAppHelper.progressLiveData.j(progress)
    }

    companion object {
        @JvmField
        val INSTANCE = InstallProgress()
    }
}
