/*
 * Migration step that moves files from a download directory named after the app into a hidden
 * directory with the same name prefixed by a dot, both under the app's files directory, running on
 * the io scheduler. A missing old directory is a no-op and an empty one is just deleted. The old
 * directory is removed only when every file was moved or already present; otherwise it is left in
 * place and a warning is logged.
 */
package app.migration.step

import android.content.Context
import app.R
import fm.awa.common.util.Filer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import timber.log.Timber

class MoveOldDownloadsStep(
    private val context: Context,
    private val filer: Filer,
) : MigrationStep2To3 {

    override fun invoke(): Completable {
        return Completable.fromAction(this::moveOldDownloads).subscribeOn(Schedulers.io())
    }

    private fun moveOldDownloads() {
        val appName = context.getString(R.string.app_name)
        val oldDownloadDir = File(context.filesDir, "${appName}_downloads")

        if (!oldDownloadDir.exists() || !oldDownloadDir.isDirectory) {
            return
        }

        Timber.i("Download dir exists. Try to move old download tracks into new directory.")

        val oldDownloadFiles = oldDownloadDir.listFiles()
        // listFiles returns null on an I/O error as well as returning an empty array; both cases
        // delete the old directory without moving anything.
        if (oldDownloadFiles.isNullOrEmpty()) {
            filer.deleteDir(oldDownloadDir)
            return
        }

        // Example: with an app name of X, files move from filesDir/X_downloads to
        // filesDir/.X_downloads.
        val newDownloadDir = File(context.filesDir, ".${appName}_downloads")
        filer.createDirIfNeeded(newDownloadDir)

        if (oldDownloadFiles.moveFiles(newDownloadDir)) {
            filer.deleteDir(oldDownloadDir)
            Timber.i("All of old download tracks have been successfully moved into new directory.")
        } else {
            Timber.w("Some of old download tracks have not been moved into new directory.")
        }
    }

    // Moves every file one by one; a file already present in destDir counts as moved.
    private fun Array<File>.moveFiles(destDir: File): Boolean {
        // The fold keeps going after a failure so every file gets a try, but once the accumulator
        // turns false it stays false.
        return fold(initial = true) { acc, file ->
            val fileName = file.name

            Timber.d("Try to move file : %s", fileName)
            val destFile = File(destDir, fileName)

            if (destFile.exists()) {
                acc
            } else {
                try {
                    if (file.renameTo(destFile)) {
                        acc
                    } else {
                        Timber.w("Failed to rename file : %s", fileName)
                        false
                    }
                } catch (t: Throwable) {
                    // An exception from renameTo, such as a SecurityException, is logged at debug
                    // level and marks the overall result failed.
                    Timber.d(t)
                    false
                }
            }
        }
    }
}
