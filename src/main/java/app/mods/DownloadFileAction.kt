package app.mods

import android.app.Activity
import android.os.Build
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class DownloadFileAction(
    private val url: String,
    private val activity: Activity,
    private val fileName: String,
    private val downloadedBytes: Ref.LongRef,
    private val onProgress: (Int) -> Unit,
    private val onComplete: (File?) -> Unit,
) {
    /**
     * Copies the URL into a new MediaStore entry. onComplete fires at most once, and only while
     * the URL is still in activeDownloads.
     */
    fun run() {
        // Held outside the try so that a failure part way still closes them
        var file: InputStream? = null
        var output: OutputStream? = null
        try {
            val downloadUrl = URL(url)
            val connection = downloadUrl.openConnection()
            connection.connect()

            // Total length is the progress denominator. Older APIs expose it only as an Int.
            val stream = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) connection.contentLengthLong else connection.contentLength.toLong()
            file = downloadUrl.openStream()
            output = ModLoader.createDownloadStream(
                activity = activity,
                filename = fileName,
                ext = fileName.split(".").last()
            )

            // Each 8192-byte read adds to downloadedBytes, which the watchdog polls for growth.
            val buffer = ByteArray(8192)
            var bytesRead: Int

            while (file.read(buffer).also { bytesRead = it } >= 0) {
                // A download removed from the active set is treated as cancelled
                if (url in ModLoader.activeDownloads) {
                    output?.write(buffer, 0, bytesRead)
                    // For example, 4096 of 16384 bytes reports 25; an unknown length (-1) or 0
                    // reports nothing.
                    downloadedBytes.element += bytesRead
                    if (stream > 0) (downloadedBytes.element.toFloat() * 100 / stream)
                        .roundToInt()
                        .also { onProgress(it) }
                } else {
                    break
                }
            }
            // Closed here, after the last chunk or a cancel; closing flushes the file before it is
            // reported complete
            output?.close()
            file.close()

            // Removing the URL first stops the watchdog or the catch block from reporting this
            // download again; the check and the removal are one step, as the watchdog runs at once.
            if (ModLoader.activeDownloads.remove(url)) {
                // A null file is reported when the download path cannot be built.
                val file = try {
                    ModLoader.downloadPath(activity, fileName).let(::File)
                } catch (e: Exception) {
                    null
                }
                onComplete(file)
            }
        } catch (e: Exception) {
            runCatching { output?.close() }
            runCatching { file?.close() }
            // A failure reports null only if the download was not already cancelled or finished.
            if (ModLoader.activeDownloads.remove(url)) {
                onComplete(null)
            }
        }
    }
}
