/*
 * Holds one downloaded playlist's identity, timestamps and name-sort keys. Owner name, thumbnails,
 * track ids and tracks are nullable body vars set after construction. Being outside the
 * constructor, they are ignored by equals, hashCode and copy.
 */
package fm.awa.data.offline.dto

import app.playback.track.PlaybackTrack
import app.playlist.model.PlaylistThumbnail

data class OfflinePlaylistAndTracks(
        val id: String,
        val name: String,
        val userId: String,
        val updatedAt: Long,
        val downloadedAt: Long,
        val nameSortCategory: Int,
        val nameSortIndex: String,
        val sortableName: String) {
    var userName: String? = null
    var thumbnails : List<PlaylistThumbnail>? = null
    var trackIds : List<String>? = null
    var tracks : List<PlaybackTrack>? = null
}
