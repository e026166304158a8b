package app.search.converter

import fm.awa.data.proto.SearchAlbumProto
import fm.awa.data.search.dto.SearchAlbum
import app.booleanOrFalse
import app.intOrZero
import app.longOrZero
import app.stringOrEmpty

class SearchAlbumConverterImpl(
    private val searchImageConverter: SearchImageConverter
) : SearchAlbumConverter {
    /**
     * Only id is passed through as is. The other fields are defaulted through the OrEmpty, OrZero
     * and OrFalse helpers.
     */
    override fun convert(proto: SearchAlbumProto): SearchAlbum {
        return SearchAlbum(
            id = proto.id,
            name = stringOrEmpty(proto.name),
            artistName = stringOrEmpty(proto.artist),
            trackCount = intOrZero(proto.tracks),
            image = searchImageConverter.convert(proto.image?.color),
            updatedAt = longOrZero(proto.updatedAt),
            isNewRelease = booleanOrFalse(proto.isNew),
            isExplicit = booleanOrFalse(proto.isExplicit),
            releasedAt = longOrZero(proto.releasedAt)
        )
    }
}
