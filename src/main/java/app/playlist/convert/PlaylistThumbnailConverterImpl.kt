/*
 * Copies the id, version and deletion flag from a thumbnail proto into a PlaylistThumbnail.
 */
package app.playlist.convert

import fm.awa.data.proto.PlaylistThumbnailProto
import app.booleanOrFalse
import app.longOrZero
import app.playlist.model.PlaylistThumbnail

class PlaylistThumbnailConverterImpl : PlaylistThumbnailConverter {
    override fun convertThumbnail(proto: PlaylistThumbnailProto) =
        PlaylistThumbnail().apply {
            id = proto.id
            // A missing version becomes 0 and a missing deletion flag becomes false; the id is
            // copied as it is.
            version = proto.version.longOrZero()
            isDeleted = proto.isDeleted.booleanOrFalse()
        }
}
