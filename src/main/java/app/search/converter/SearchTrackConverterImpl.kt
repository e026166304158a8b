/*
 * Builds a track model from its proto. Artist and album ids and names sit alongside the track's
 * own name, flags, album update time and play count. Each nullable value goes through an app
 * helper, and the colour block goes to the injected image converter.
 */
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
     * Only the id is passed through untouched, while every other text field is run through
     * stringOrEmpty.
     */
    override fun convert(proto: SearchTrackProto): SearchTrack {
        return SearchTrack(
            id = proto.id,
            name = proto.name.stringOrEmpty(),
            artistId = proto.artistId.stringOrEmpty(),
            artist = proto.artist.stringOrEmpty(),
            albumId = proto.albumId.stringOrEmpty(),
            album = proto.album.stringOrEmpty(),
            searchImage = searchImageConverter.convert(proto.image?.color),
            albumUpdatedAt = proto.albumUpdatedAt.longOrZero(),
            isExplicit = proto.isExplicit.booleanOrFalse(),
            isDeleted = proto.isDeleted.booleanOrFalse(),
            played = proto.played.longOrZero()
        )
    }
}
