/*
 * Copies four counters from the artist proto's stat block into a stats entity keyed by the artist
 * ID, and each missing value becomes 0.
 */
package app.discovery.mapper

import app.discovery.model.ArtistStatsEntity
import app.intOrZero
import app.longOrZero
import fm.awa.data.proto.ArtistProto

class ArtistStatConverterImpl : ArtistStatConverter {
    override fun convert(proto: ArtistProto) = ArtistStatsEntity().apply {
        setId(proto.id)
        setRank(proto.stat.favorited.intOrZero())
        setPopularity(proto.stat.tracks.intOrZero())
        setLastUpdated(proto.stat.played.longOrZero())
        setFollowers(proto.stat.albums.intOrZero())
    }
}
