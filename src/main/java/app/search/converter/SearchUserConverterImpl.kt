/*
 * Maps a user search proto to a user model. The id passes through, and the name, favourite and
 * playlist counts, upload time and official flag go through the app helpers. No image is converted
 * for users.
 */
package app.search.converter

import fm.awa.data.proto.SearchUserProto
import fm.awa.data.search.dto.SearchUser
import app.booleanOrFalse
import app.intOrZero
import app.longOrZero
import app.stringOrEmpty

class SearchUserConverterImpl : SearchUserConverter {
    override fun convert(proto: SearchUserProto): SearchUser {
        return SearchUser(
            id = proto.id,
            name = proto.name.stringOrEmpty(),
            favorited = proto.favorited.intOrZero(),
            playlists = proto.playlists.intOrZero(),
            uploadedAt = proto.uploadedAt.longOrZero(),
            isOfficial = proto.isOfficial.booleanOrFalse()
        )
    }
}
