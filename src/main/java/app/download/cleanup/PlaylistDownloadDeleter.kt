/*
 * Declares a Completable operation that removes one playlist's downloads by id.
 */
package app.download.cleanup

import io.reactivex.rxjava3.core.Completable

interface PlaylistDownloadDeleter {
    fun deletePlaylist(playlistId: String): Completable
}
