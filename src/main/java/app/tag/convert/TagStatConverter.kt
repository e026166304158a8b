/*
 * Contract for mapping an optional stat protobuf to a TagStat for a tag.
 */
package app.tag.convert

import app.tag.model.TagStat
import fm.awa.data.proto.TagStatProto

interface TagStatConverter {
    fun convert(proto: TagStatProto?, tagId: String): TagStat
}
