/*
 * Declares download-removal operations as Completables, so callers decide when the work runs and
 * can observe its completion or failure.
 */
package app.download.service

import io.reactivex.rxjava3.core.Completable

interface DownloadDeleter {
    fun deleteAll(): Completable
    fun deleteTrack(trackId: String): Completable
    fun deletePlaylist(playlistId: String): Completable
    fun deleteAlbum(albumId: String): Completable
    fun deleteTracksByIds(trackIds: List<String>): Completable
}
