/*
 * Builds an album model from its proto field by field. Nullable name, counts, timestamps and flags
 * go through the app helpers, and the image's colour block goes to the injected image converter.
 */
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
     * The id is passed through unchanged. A missing image or colour is forwarded as null, which
     * the image converter contract accepts.
     */
    override fun convert(proto: SearchAlbumProto): SearchAlbum {
        return SearchAlbum(
            id = proto.id,
            name = proto.name.stringOrEmpty(),
            artist = proto.artist.stringOrEmpty(),
            tracks = proto.tracks.intOrZero(),
            searchImage = searchImageConverter.convert(proto.image?.color),
            updatedAt = proto.updatedAt.longOrZero(),
            isNew = proto.isNew.booleanOrFalse(),
            isExplicit = proto.isExplicit.booleanOrFalse(),
            releasedAt = proto.releasedAt.longOrZero()
        )
    }
}
