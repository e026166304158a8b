/*
 * Contract for mapping the topical tags protobuf to the stored TopicalTags model.
 */
package app.tag.convert

import app.tag.model.TopicalTags
import fm.awa.data.proto.TopicalTagsProto

interface TopicalTagsConverter {
    fun convert(proto: TopicalTagsProto): TopicalTags
}
