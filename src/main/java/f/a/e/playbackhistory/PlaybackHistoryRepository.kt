/*
 * Contract for recording and deleting playback history for playlists, downloaded items, albums and
 * artists, with every operation returned as a Completable.
 */
package f.a.e.playbackhistory

import fm.awa.data.playback_history.dto.DeletedPlaybackHistory
import io.reactivex.rxjava3.core.Completable

interface PlaybackHistoryRepository {
    fun addDownloadedPlaylistHistory(downloadedPlaylistId: String): Completable
    fun addMyPlaylistHistory(myPlaylistId: String): Completable
    fun addPlaylistHistory(playlistId: String): Completable
    fun addAlbumHistory(albumId: String): Completable
    fun deleteAllPlaybackHistory(): Completable
    fun deletePlaybackHistoryById(id: String): Completable
    fun addArtistHistory(artistId: String): Completable
    fun addDownloadedAlbumHistory(downloadedAlbumId: String): Completable
    /**
     * Applies a deletion record, separate from deleting one entry by id or clearing everything.
     */
    fun addDeletedPlaybackHistory(deletedHistory: DeletedPlaybackHistory): Completable
}
