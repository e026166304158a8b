package app.search.converter

import fm.awa.data.proto.SearchPlaylistV4Proto
import fm.awa.data.search.dto.SearchPlaylist
import app.booleanOrFalse
import app.listOrEmpty
import app.longOrZero
import app.stringOrEmpty

class SearchPlaylistConverterImpl(
    private val searchImageConverter: SearchImageConverter
) : SearchPlaylistConverter {
    override fun convert(proto: SearchPlaylistV4Proto): SearchPlaylist {
        return SearchPlaylist(
            id = proto.id,
            name = stringOrEmpty(proto.name),
            artistId = stringOrEmpty(proto.userId),
            artistName = stringOrEmpty(proto.user),
            playCount = longOrZero(proto.played),
            isEssential = booleanOrFalse(proto.isEssential),
            updatedAt = longOrZero(proto.updatedAt),
            thumbnailTrackList = listOrEmpty(proto.thumbnails).map { thumbnail ->
                if (thumbnail.isDeleted) null else thumbnail.id
            },
            albumIdList = listOrEmpty(proto.albumIds),
            image = searchImageConverter.convert(proto.image?.color)
        )
    }
}
