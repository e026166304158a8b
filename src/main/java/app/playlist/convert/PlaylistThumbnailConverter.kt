/*
 * Contract converting one non-null thumbnail proto into a PlaylistThumbnail entity.
 */
package app.playlist.convert

import fm.awa.data.proto.PlaylistThumbnailProto
import app.playlist.model.PlaylistThumbnail

interface PlaylistThumbnailConverter {
    fun convertThumbnail(proto: PlaylistThumbnailProto): PlaylistThumbnail
}
