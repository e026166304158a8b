/*
 * Builds a PlaylistTagAll from the protobuf by converting each tag through the injected
 * TagConverter.
 */
package app.tag.convert

import app.listOrEmpty
import app.tag.model.PlaylistTagAll
import fm.awa.data.proto.PlaylistTagAllProto

internal class PlaylistTagAllConverterImpl(
    private val tagConverter: TagConverter
) : PlaylistTagAllConverter {

    override fun convert(proto: PlaylistTagAllProto, playlistId: String): PlaylistTagAll =
        PlaylistTagAll().apply {
            // The playlist id comes from the caller, not the protobuf, and becomes the record's
            // primary key.
            this.playlistId = playlistId
            // Tags keep the protobuf order.
            this.tags.addAll(proto.tags.listOrEmpty().map(tagConverter::convert))
        }
}
