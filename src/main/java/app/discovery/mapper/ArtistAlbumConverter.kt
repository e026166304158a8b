/*
 * Contract for turning an album proto into a cover entity, or null when that is not possible.
 */
package app.discovery.mapper

import app.discovery.model.ArtistCoverEntity
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.ArtistAlbumProto

interface ArtistAlbumConverter {
    fun convert(proto: ArtistAlbumProto, dataSet: DataSet): ArtistCoverEntity?
}
