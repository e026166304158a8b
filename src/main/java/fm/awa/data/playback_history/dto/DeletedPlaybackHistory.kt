/*
 * Builds a deletion record from a playback history entry, copying its key, raw type number and
 * update time and resolving the id of the entity it points at.
 */
package fm.awa.data.playback_history.dto

import playback.history.PlaybackHistoryEntry

data class DeletedPlaybackHistory(
    val id: String,
    val targetId: String?,
    val type: Int,
    val updatedAt: Long
) {

    companion object {
        fun from(history: PlaybackHistoryEntry): DeletedPlaybackHistory {
            val id = history.key
            // The target id comes from the entity that matches the history type
            val targetId = when (history.getPlaybackHistoryType()) {
                PlaybackHistoryType.UNKNOWN -> null
                PlaybackHistoryType.ARTIST -> history.artist?.getId()
                PlaybackHistoryType.ALBUM -> history.album?.albumId
                PlaybackHistoryType.DOWNLOADED_ALBUM -> history.downloadedAlbum?.id
                PlaybackHistoryType.PLAYLIST -> history.playlist?.id
                PlaybackHistoryType.MY_PLAYLIST -> history.myPlaylist?.id
                PlaybackHistoryType.DOWNLOADED_PLAYLIST -> history.downloadedPlaylist?.playlistKey
            }
            return DeletedPlaybackHistory(id, targetId, history.type, history.updatedAt)
        }
    }
}
