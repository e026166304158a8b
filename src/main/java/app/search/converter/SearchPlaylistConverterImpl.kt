/*
 * Builds a playlist model from its proto. Nullable text, counts, times and flags go through the
 * app helpers, and the image colour goes to the injected image converter. Note the renames: user
 * feeds userName, isEssential feeds isEssentials and updatedAt feeds updateAt.
 */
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
    /**
     * Thumbnails marked deleted, or whose id is null, are skipped, so for example three thumbnails
     * with the second deleted yield two ids. Album ids are kept as given.
     */
    override fun convert(proto: SearchPlaylistV4Proto): SearchPlaylist {
        return SearchPlaylist(
            id = proto.id,
            name = proto.name.stringOrEmpty(),
            userId = proto.userId.stringOrEmpty(),
            userName = proto.user.stringOrEmpty(),
            played = proto.played.longOrZero(),
            isEssentials = proto.isEssential.booleanOrFalse(),
            updateAt = proto.updatedAt.longOrZero(),
            thumbnailIds = proto.thumbnails.listOrEmpty().mapNotNull { thumbnail ->
                if (thumbnail.isDeleted) null else thumbnail.id
            },
            albumIds = proto.albumIds.listOrEmpty(),
            searchImage = searchImageConverter.convert(proto.image?.color)
        )
    }
}
