/*
 * Builds a Tag from its protobuf and hands the stat and campaign to their own converters, passing
 * the tag id so those child records refer back to the tag.
 */
package app.tag.convert

import app.stringOrEmpty
import app.tag.model.Tag
import fm.awa.data.proto.TagProto

internal class TagConverterImpl(
    private val tagStatConverter: TagStatConverter,
    private val tagCampaignConverter: TagCampaignConverter
) : TagConverter {

    override fun convert(proto: TagProto): Tag =
        Tag().apply {
            this.id = proto.id
            this.name = proto.name.stringOrEmpty()
            // The stat converter's return type is non-null, so every Tag gets a stat.
            this.stat = tagStatConverter.convert(proto.stat, proto.id)
            // The campaign may come back null.
            this.campaign = tagCampaignConverter.convert(proto.campaign, proto.id)
        }
}
