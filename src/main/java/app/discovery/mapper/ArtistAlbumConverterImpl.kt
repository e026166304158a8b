/*
 * Builds a cover entity from the album that the DataSet holds for the proto's ID.
 */
package app.discovery.mapper

import app.discovery.model.ArtistCoverEntity
import app.booleanOrFalse
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.ArtistAlbumProto

class ArtistAlbumConverterImpl : ArtistAlbumConverter {
    /**
     * Returns null when the DataSet has no album for that ID, so callers must handle a missing
     * result.
     */
    override fun convert(proto: ArtistAlbumProto, dataSet: DataSet): ArtistCoverEntity? =
        dataSet.getAlbum(proto.id)?.let { album ->
            ArtistCoverEntity().apply {
                setId(album.albumId)
                setImage(album)
                // A missing isNew flag becomes false.
                setPrimary(proto.isNew.booleanOrFalse())
            }
        }
}
