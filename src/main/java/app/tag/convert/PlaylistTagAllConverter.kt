/*
 * Contract for turning a playlist's tag protobuf into a PlaylistTagAll record.
 */
package app.tag.convert

import app.tag.model.PlaylistTagAll
import fm.awa.data.proto.PlaylistTagAllProto

interface PlaylistTagAllConverter {
    fun convert(proto: PlaylistTagAllProto, playlistId: String): PlaylistTagAll
}
