/*
 * Contract for turning a playlist detail response into a PlaylistOwnerEntry, or null when no entry
 * can be built.
 */
package app.playlist.convert

import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.PlaylistDetailV5Proto
import app.blocking.model.UserBlockStatus
import app.playlist.model.PlaylistOwnerEntry

interface PlaylistDetailConverter {
    fun convertDetail(
        playlistId: String,
        proto: PlaylistDetailV5Proto,
        dataSet: DataSet,
        userBlockStatus: List<UserBlockStatus>
    ): PlaylistOwnerEntry?
}
