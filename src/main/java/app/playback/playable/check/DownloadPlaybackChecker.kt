/*
 * Declares a playability check for a download id, returning a Completable.
 */
package app.playback.playable.check

import io.reactivex.rxjava3.core.Completable

interface DownloadPlaybackChecker {
    fun checkPlayableDownload(downloadId: String): Completable
}
