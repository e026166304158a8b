/*
 * Declares the mapping from a user search proto to a user model.
 */
package app.search.converter

import fm.awa.data.proto.SearchUserProto
import fm.awa.data.search.dto.SearchUser

interface SearchUserConverter {
    fun convert(proto: SearchUserProto): SearchUser
}
