/*
 * Downloads mod files into shared storage through MediaStore and opens a finished file in another
 * app. startDownload adds the URL to activeDownloads and launches two coroutines that share one
 * byte counter. DownloadFileAction copies the data into the stream from createDownloadStream.
 * DownloadWatchdog ends the download once that counter stops growing. Whichever of them removes
 * the URL from the set first is the only one that calls onFinished, so the set is read and changed
 * from both coroutines.
 */
package app.mods

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.OutputStream
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

object ModLoader {
    /**
     * Holds the URLs of downloads in flight. Removing one both marks it finished and cancels its
     * copy loop. A concurrent set, as the copy loop and its watchdog run on two threads.
     */
    val activeDownloads: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * Returns null when the insert yields no URI. Each call deletes the previous download's entry,
     * whose URI is kept in shared preferences.
     */
    fun createDownloadStream(
        activity: Activity,
        filename: String,
        ext: String
    ): OutputStream? {
        val resolver = activity.contentResolver

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
            // This column receives the bare extension passed in ext, such as mcpack for
            // 123mod.mcpack.
            put(MediaStore.MediaColumns.MIME_TYPE, ext)
            // The DATA column holds the full path built by downloadPath.
            put(
                MediaStore.MediaColumns.DATA,
                downloadPath(activity, filename)
            )
        }

        // Deletes every external file row whose MIME_TYPE column equals ext before the new row is
        // inserted.
        resolver.delete(
            MediaStore.Files.getContentUri("external"),
            "${MediaStore.Files.FileColumns.MIME_TYPE} = ?",
            arrayOf(ext)
        )

        val uri = resolver.insert(
            MediaStore.Files.getContentUri("external"),
            contentValues
        )

        if (uri != null) {
            val preferencesManager = activity.getSharedPreferences(
                "LOAD_MANAGER_PREFS",
                Context.MODE_PRIVATE
            )

            // The empty default means the first download finds nothing to delete.
            val oldUri = preferencesManager.getString(
                "LOAD_MANAGER_PREFS_URI",
                ""
            )

            // Remove the file left by the previous download
            if (!oldUri.isNullOrBlank()) {
                resolver.delete(
                    Uri.parse(oldUri),
                    null,
                    null
                )
            }

            // Stores the new URI so that the next call can delete this file.
            preferencesManager.edit()
                .putString(
                    "LOAD_MANAGER_PREFS_URI",
                    uri.toString()
                )
                .apply()

            // The caller owns the returned stream and must close it.
            return resolver.openOutputStream(uri)
        }

        return null
    }

    /**
     * A null url does nothing, and onFinished is then never called. The nanoTime prefix keeps two
     * downloads of one name apart, for example 12345 plus mod.mcpack gives 12345mod.mcpack.
     */
    fun startDownload(
        activity: FragmentActivity,
        url: String?,
        name: String,
        progress: (Int) -> Unit,
        onFinished: (File?) -> Unit,
    ) {
        url?.let { fetchurl ->
            activeDownloads.add(fetchurl)

            // Both coroutines share downloadedBytes: the copy loop adds to it and the watchdog
            // reads it.
            CoroutineScope(Dispatchers.IO).let { scope ->
                val downloadedBytes = Ref.LongRef()
                val fileName = "${System.nanoTime()}$name"

                scope.launch(Dispatchers.IO) {
                    DownloadFileAction(
                        url = fetchurl,
                        activity = activity,
                        fileName = fileName,
                        downloadedBytes = downloadedBytes,
                        onProgress = progress,
                        onComplete = onFinished
                    ).run()
                }
                // The watchdog is keyed by the URL, the same entry the copy loop checks, so one
                // removal ends both.
                scope.launch {
                    DownloadWatchdog(
                        fileName = fetchurl,
                        progress = downloadedBytes,
                        onFinished = onFinished
                    ).run()
                }
            }
        }
    }

    /**
     * From Android 11 on, this uses the public Downloads folder. Below that, it uses the app's own
     * external Downloads folder, and the !! throws if that folder is unavailable.
     */
    @Suppress("DEPRECATION")
    fun downloadPath(
        activity: Activity,
        filename: String,
    ): String =
        "${
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            ).path else activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.path
        }/$filename"

    fun openModFile(activity: FragmentActivity, file: File) {
        val intent = Intent("android.intent.action.VIEW")
        // The file is shared as a content URI through the FileProvider authority, with read
        // permission granted by the flag below.
        val uri = FileProvider.getUriForFile(activity, "pixelmons.mods.bibil.provider", file)
        intent.type = ".mcpack"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra("android.intent.extra.STREAM", uri)
        // The MIME type comes from the URI's extension, falling back to text/plain for unknown
        // ones. It replaces the type set just above.
        intent.setDataAndType(
            uri,
            MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString())) ?: "text/plain"
        )
        // Limits the chooser to the one target package.
        intent.setPackage("com.mojang.minecraftpe")
        activity.startActivity(Intent.createChooser(intent, "Open with"))
    }
}
