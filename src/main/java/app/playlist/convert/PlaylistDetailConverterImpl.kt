/*
 * Builds a PlaylistOwnerEntry from the playlist already held in the DataSet; the detail proto is
 * accepted but never read.
 */
package app.playlist.convert

import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.PlaylistDetailV5Proto
import app.blocking.model.UserBlockStatus
import app.blocking.model.findOrCreate
import app.longOrZero
import app.playlist.model.PlaylistOwnerEntry
import app.stringOrEmpty

class PlaylistDetailConverterImpl : PlaylistDetailConverter {
    /**
     * Returns null when playlistId is absent from the DataSet. The owner comes from findOrCreate
     * over userBlockStatus, keyed by the creator id, or an empty id when the playlist has no
     * creator.
     */
    override fun convertDetail(
        playlistId: String,
        proto: PlaylistDetailV5Proto,
        dataSet: DataSet,
        userBlockStatus: List<UserBlockStatus>
    ) = dataSet.getPlaylist(playlistId)?.let { playlist ->
        PlaylistOwnerEntry().apply {
            id = playlistId
            owner = findOrCreate(userBlockStatus, playlist.creator?.id.stringOrEmpty())
            timestamp = playlist.position.longOrZero()
        }
    }
}
