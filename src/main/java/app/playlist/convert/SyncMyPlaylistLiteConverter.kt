/*
 * Contract for turning a lite playlist sync entry into a PlaylistTimestamp.
 */
package app.playlist.convert

import app.playlist.model.PlaylistTimestamp
import fm.awa.data.proto.SyncMyPlaylistLiteProto

interface SyncMyPlaylistLiteConverter {
    fun toSyncPlaylist(proto: SyncMyPlaylistLiteProto): PlaylistTimestamp
}
