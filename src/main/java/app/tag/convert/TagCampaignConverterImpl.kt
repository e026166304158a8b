/*
 * Copies a campaign's image URL and deep link into a TagCampaign and stamps it with the owning
 * tag's id.
 */
package app.tag.convert

import app.tag.model.TagCampaign
import fm.awa.data.proto.TagCampaignProto

internal class TagCampaignConverterImpl : TagCampaignConverter {

    override fun convert(proto: TagCampaignProto?, tagId: String): TagCampaign? =
        if (proto == null) {
            null
        } else {
            TagCampaign().apply {
                this.tagId = tagId
                this.imageUrl = proto.imageUrl
                this.deepLink = proto.deepLink
            }
        }
}
