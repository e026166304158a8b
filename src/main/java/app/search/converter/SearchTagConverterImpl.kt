/*
 * Maps a tag proto to a tag model. The id passes through, and the name and playlist count, kept as
 * a long, go through the app helpers.
 */
package app.search.converter

import fm.awa.data.proto.SearchTagProto
import fm.awa.data.search.dto.SearchTag
import app.longOrZero
import app.stringOrEmpty

class SearchTagConverterImpl : SearchTagConverter {
    override fun convert(proto: SearchTagProto): SearchTag {
        return SearchTag(
            id = proto.id,
            name = proto.name.stringOrEmpty(),
            playlists = proto.playlists.longOrZero()
        )
    }
}
