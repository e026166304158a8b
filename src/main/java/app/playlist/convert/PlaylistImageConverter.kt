/*
 * Contract mapping a playlist's optional image proto to PlaylistMetadata keyed by the playlist id.
 */
package app.playlist.convert

import fm.awa.data.proto.PlaylistImageProto
import app.playlist.model.PlaylistMetadata

interface PlaylistImageConverter {
    fun convertImage(playlistId: String, proto: PlaylistImageProto?): PlaylistMetadata
}
