/*
 * Reduces a lite sync entry to a PlaylistTimestamp holding only its id and version. A missing
 * version is stored as 0, and all other fields of the entry are ignored.
 */
package app.playlist.convert

import app.longOrZero
import app.playlist.model.PlaylistTimestamp
import fm.awa.data.proto.SyncMyPlaylistLiteProto

class SyncMyPlaylistLiteConverterImpl: SyncMyPlaylistLiteConverter {
    override fun toSyncPlaylist(proto: SyncMyPlaylistLiteProto): PlaylistTimestamp {
        val playlist = PlaylistTimestamp().also {
            it.id = proto.id
            it.timestamp = proto.version.longOrZero()
        }

        return playlist
    }
}
