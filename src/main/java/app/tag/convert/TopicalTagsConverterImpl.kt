/*
 * Fills a new TopicalTags with each protobuf tag, converted through TagConverter and kept in
 * protobuf order.
 */
package app.tag.convert

import app.listOrEmpty
import app.tag.model.TopicalTags
import fm.awa.data.proto.TopicalTagsProto

internal class TopicalTagsConverterImpl(
    private val tagConverter: TagConverter
) : TopicalTagsConverter {

    override fun convert(proto: TopicalTagsProto): TopicalTags =
        TopicalTags().apply {
            // The id is never set here, so every result keeps the default key.
            this.tags.addAll(proto.tags.listOrEmpty().map(tagConverter::convert))
        }
}
