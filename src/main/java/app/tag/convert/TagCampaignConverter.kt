/*
 * Contract for mapping an optional campaign protobuf to a TagCampaign tied to a tag.
 */
package app.tag.convert

import app.tag.model.TagCampaign
import fm.awa.data.proto.TagCampaignProto

interface TagCampaignConverter {
    fun convert(proto: TagCampaignProto?, tagId: String): TagCampaign?
}
