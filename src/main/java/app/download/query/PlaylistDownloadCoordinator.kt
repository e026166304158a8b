/*
 * Implements DownloadScheduler for playlists by updating DownloadedPlaylistRepository and
 * PlaylistStore on the RxJava IO scheduler. Each operation sits in a deferred Completable that
 * does nothing until subscribed.
 */
package app.download.query

import app.download.artist.DownloadedPlaylistRepository
import app.offline.store.PlaylistStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class PlaylistDownloadCoordinator(
    private val downloadedPlaylistRepository: DownloadedPlaylistRepository,
    private val notDownloadedPlaylistRepository: PlaylistStore
) : DownloadScheduler {
    
    override fun scheduleDownload(playlistId: String, isMyPlaylist: Boolean, downloadedAt: Long): Completable {
        return Completable.fromAction {
            // The flag chooses which index gets downloadedAt: updateSortIndex when isMyPlaylist is
            // true, updateUserSortIndex otherwise.
            if (isMyPlaylist) {
                downloadedPlaylistRepository.updateSortIndex(playlistId, downloadedAt)
            } else {
                downloadedPlaylistRepository.updateUserSortIndex(playlistId, downloadedAt)
            }
            // Removal from PlaylistStore runs only if the update above returned without throwing.
            notDownloadedPlaylistRepository.removePlaylist(playlistId)
        }.subscribeOn(Schedulers.io())
    }
    
    override fun cancelDownload(playlistId: String): Completable {
        return Completable.fromAction {
            // Cancelling only deletes the downloaded entry and leaves PlaylistStore untouched.
            downloadedPlaylistRepository.deleteById(playlistId)
        }.subscribeOn(Schedulers.io())
    }
}
