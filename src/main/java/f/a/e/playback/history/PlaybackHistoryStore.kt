/*
 * Declares the playback history store contract. It has one method per target kind (artist, album,
 * downloaded album, playlist, my playlist, downloaded playlist) that takes an id, plus methods to
 * clear, list, delete one entry by id, and apply a deleted-history record.
 */
package f.a.e.playback.history

import playback.history.PlaybackHistoryEntry
import fm.awa.data.playback_history.dto.DeletedPlaybackHistory
import io.realm.RealmResults

interface PlaybackHistoryStore {
    fun removeArtist(artistId: String)
    fun removeDownloadedAlbum(downloadedAlbumId: String)
    fun removeDownloadedPlaylist(downloadedPlaylistId: String)
    fun removeMyPlaylist(myPlaylistId: String)
    fun removePlaylist(playlistId: String)
    fun removeAlbum(albumId: String)
    fun clearAll()
    fun findAll(): RealmResults<PlaybackHistoryEntry>
    fun removeHistory(id: String)
    fun applyDeleted(deletedHistory: DeletedPlaybackHistory)
}
