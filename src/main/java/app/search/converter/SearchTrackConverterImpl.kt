package app.search.converter

import fm.awa.data.proto.SearchTrackProto
import fm.awa.data.search.dto.SearchTrack
import app.booleanOrFalse
import app.longOrZero
import app.stringOrEmpty

class SearchTrackConverterImpl(
    private val searchImageConverter: SearchImageConverter
) : SearchTrackConverter {
    /**
     * id is copied unchanged, and rank comes from the played count. The image is built from the
     * color part only, even when the image is absent.
     */
    override fun convert(proto: SearchTrackProto): SearchTrack {
        return SearchTrack(
            id = proto.id,
            name = stringOrEmpty(proto.name),
            artistId = stringOrEmpty(proto.artistId),
            artistName = stringOrEmpty(proto.artist),
            albumId = stringOrEmpty(proto.albumId),
            albumName = stringOrEmpty(proto.album),
            image = searchImageConverter.convert(proto.image?.color),
            albumUpdatedAt = longOrZero(proto.albumUpdatedAt),
            isExplicit = booleanOrFalse(proto.isExplicit),
            isDecline = booleanOrFalse(proto.isDeleted),
            rank = longOrZero(proto.played)
        )
    }
}
