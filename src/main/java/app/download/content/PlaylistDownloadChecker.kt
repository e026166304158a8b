/*
 * Contract for checking a playlist by its id, with the outcome reported through a Completable.
 */
package app.download.content

import io.reactivex.rxjava3.core.Completable

interface PlaylistDownloadChecker {
    fun checkPlaylist(playlistId: String): Completable
}
