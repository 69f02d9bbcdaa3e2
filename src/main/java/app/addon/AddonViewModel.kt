package app.addon

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.y_2

import app.mods.ModLoader

import dev.brareno.gaque.cippert.logic.data.LoadFile

import java.io.File

/**
 * The mod screen's install progress; it outlives the screen's views, so a step keeps running when
 * they are rebuilt.
 */
class AddonViewModel : ViewModel() {
    val installState = y_2<InstallState>()

    /**
     * The file the last download saved, which the last step opens.
     */
    var downloadedFile: File? = null

    /**
     * Steps two and three have nothing to download: their progress runs on a timer.
     */
    suspend fun onInstallState(state: InstallState) {
        launchStep(state, this)
    }

    /**
     * Step one: the download, whose byte count is the step's progress.
     */
    fun installFile(activity: FragmentActivity, file: LoadFile) {
        val state = InstallState(InstallStep.STEP_ONE)
        // Set at once on the main thread, so the button shows the wait label before the first
        // progress arrives from the download's thread.
        installState.value = state
        ModLoader.startDownload(
            activity, file.url, file.name, ProgressCallback(state, this), DownloadCallback(state, this)
        )
    }
}
