/*
 * Contract for mapping a tag protobuf to the stored Tag model.
 */
package app.tag.convert

import app.tag.model.Tag
import fm.awa.data.proto.TagProto

interface TagConverter {
    fun convert(proto: TagProto): Tag
}
