/*
 * Stores each track as a file named after its track id with the m4a extension in the given
 * directory, and deletes and writes these files with java.io.
 */
package app.download.store

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import okhttp3.ResponseBody

import timber.log.Timber

class TrackFileStoreImpl : TrackFileStore {

    override fun deleteAllFiles(path: String) {
        val dir = File(path)
        // listFiles returns null when the path is not a readable directory, which counts as zero
        // failures; each file whose delete returns false counts as one failure.
        val isFailed = (dir.listFiles()?.count { !it.delete() } ?: 0) > 0
        if (isFailed) {
            Timber.w("Some of encrypted audio files could not be deleted.")
        }
    }

    override fun getTrackFilePath(trackId: String, path: String): String {
        // For example, track id abc and path /d give /d/abc.m4a when the separator is /.
        return path + File.separator + trackId + '.'.toString() + "m4a"
    }

    override fun deleteTrack(trackId: String, path: String) {
        if (File(getTrackFilePath(trackId, path)).delete())
            Timber.d("Download track file deleted. trackId = " + trackId)
        else
            Timber.w("Download track is not exist. trackId = " + trackId)
    }

    @Throws(IOException::class)
    override fun writeTrack(
        trackId: String,
        path: String,
        responseBody: ResponseBody,
        callback: (current: Long, max: Long) -> Unit
    ) {
        // use closes both streams, including when a read or a write throws.
        responseBody.byteStream().use { inputStream ->
            val progressFile = File(getTrackFilePath(trackId, path))
            FileOutputStream(progressFile).buffered().use { outputStream ->
                val buffer = ByteArray(4 * 1024) // 4k
                var downloaded = 0L
                var read = inputStream.read(buffer)
                while (read != -1) {
                    downloaded += read
                    outputStream.write(buffer, 0, read)
                    // The callback receives the running byte total and contentLength, which OkHttp
                    // reports as -1 when the length is unknown. A 10000-byte body read in full 4
                    // KB chunks reports 4096, 8192 and then 10000.
                    callback(downloaded, responseBody.contentLength())
                    read = inputStream.read(buffer)
                }
            }
        }
    }

}
