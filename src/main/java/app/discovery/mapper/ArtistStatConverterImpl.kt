package app.discovery.mapper

import app.discovery.model.ArtistStatsEntity
import app.intOrZero
import app.longOrZero
import fm.awa.data.proto.ArtistProto

class ArtistStatConverterImpl : ArtistStatConverter {
    /**
     * Each missing counter in proto.stat becomes zero.
     */
    override fun convert(proto: ArtistProto) = ArtistStatsEntity().apply {
        id = proto.id
        rank = proto.stat.favorited.intOrZero()
        popularity = proto.stat.tracks.intOrZero()
        lastUpdated = proto.stat.played.longOrZero()
        followers = proto.stat.albums.intOrZero()
    }
}
