/*
 * Contract mapping an optional stat proto to a PlaylistStat keyed by the playlist id.
 */
package app.playlist.convert

import fm.awa.data.proto.PlaylistStatProto
import app.playlist.model.PlaylistStat

interface PlaylistStatConverter {
    fun convertStat(playlistId: String, proto: PlaylistStatProto?): PlaylistStat
}
