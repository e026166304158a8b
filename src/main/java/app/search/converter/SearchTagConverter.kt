/*
 * Declares the mapping from a tag search proto to a tag model.
 */
package app.search.converter

import fm.awa.data.proto.SearchTagProto
import fm.awa.data.search.dto.SearchTag

interface SearchTagConverter {
    fun convert(proto: SearchTagProto): SearchTag
}
