/*
 * Contract for extracting the stats sub-entity from an artist proto.
 */
package app.discovery.mapper

import app.discovery.model.ArtistStatsEntity
import fm.awa.data.proto.ArtistProto

interface ArtistStatConverter {
    fun convert(proto: ArtistProto): ArtistStatsEntity
}
