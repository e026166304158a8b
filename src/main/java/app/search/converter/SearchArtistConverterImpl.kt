/*
 * Builds an artist model from its proto field by field. Nullable name, counts, update time and the
 * declined flag go through the app helpers, and the image colour goes to the injected image
 * converter.
 */
package app.search.converter

import fm.awa.data.proto.SearchArtistProto
import fm.awa.data.search.dto.SearchArtist
import app.booleanOrFalse
import app.intOrZero
import app.longOrZero
import app.stringOrEmpty

/**
 * The id is passed through without normalising.
 */
class SearchArtistConverterImpl(
    private val searchImageConverter: SearchImageConverter
) : SearchArtistConverter {
    override fun convert(proto: SearchArtistProto): SearchArtist {
        return SearchArtist(
            id = proto.id,
            name = proto.name.stringOrEmpty(),
            favorited = proto.favorited.intOrZero(),
            tracks = proto.tracks.intOrZero(),
            searchImage = searchImageConverter.convert(proto.image?.color),
            updatedAt = proto.updatedAt.longOrZero(),
            isDeclined = proto.isDeclined.booleanOrFalse()
        )
    }
}
