package app.mods

import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import java.io.File

class DownloadWatchdog(
    private val fileName: String,
    private val progress: Ref.LongRef,
    private val onFinished: (File?) -> Unit,
) {
    private var lastProgress = -1L
    /**
     * Checks every 7 seconds that the byte count grew. The key here is the URL that startDownload
     * passes in.
     */
    suspend fun run() {
        while (true) {
            if (fileName !in ModLoader.activeDownloads) break

            val currentProgress = progress.element
            // The first pass always waits, because lastProgress starts at -1.
            if (lastProgress < currentProgress) {
                lastProgress = currentProgress
                delay(7000)
            } else {
                // No progress since the last check: give up on the download
                // Removing the key also ends DownloadFileAction's copy loop at its next chunk.
                if (ModLoader.activeDownloads.remove(fileName)) {
                    onFinished(null)
                }
            }
        }
    }
}
