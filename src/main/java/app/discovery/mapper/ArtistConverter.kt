/*
 * Contract for mapping an artist proto and a sync timestamp into an ArtistEntity.
 */
package app.discovery.mapper

import app.discovery.model.ArtistEntity
import fm.awa.data.proto.ArtistProto

interface ArtistConverter {
    fun convert(proto: ArtistProto, syncedAt: Long): ArtistEntity
}
