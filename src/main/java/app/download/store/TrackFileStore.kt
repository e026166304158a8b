/*
 * Declares managing track files under a directory path: deleting all of them, building the file
 * path for a track, deleting one track, and writing one track from a response body with progress.
 */
package app.download.store

import java.io.IOException

import okhttp3.ResponseBody

interface TrackFileStore {

    fun deleteAllFiles(path: String)

    fun getTrackFilePath(trackId: String, path: String): String

    fun deleteTrack(trackId: String, path: String)

    @Throws(IOException::class)
    fun writeTrack(
        trackId: String,
        path: String,
        responseBody: ResponseBody,
        callback: (
            current: Long,
            max: Long
        ) -> Unit
    )

}
