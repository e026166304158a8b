/*
 * Copies a notification proto field by field into a details object. Only detailsId is taken
 * directly from the proto. Every other field is passed through stringOrEmpty. That call also
 * receives null whenever an intermediate message (image, text, link or button) is absent.
 */
package app.foryou.convert

import app.foryou.model.ForYouContentDetails
import app.stringOrEmpty
import fm.awa.data.proto.ForYouProto

class ForYouNotificationConverterImpl : ForYouNotificationConverter {
    /**
     * Fields from one nested message can land on unrelated target names, so each mapping line has
     * to be checked on its own.
     */
    override fun convert(proto: ForYouProto.Content.Notification) = ForYouContentDetails().apply {
        detailsId = proto.id
        headline = proto.image?.banner.stringOrEmpty()
        summary = proto.backgroundColor.stringOrEmpty()
        description = proto.text?.title.stringOrEmpty()
        label = proto.text?.description.stringOrEmpty()
        caption = proto.text?.color.stringOrEmpty()
        subtitle = proto.link?.deepLink.stringOrEmpty()
        footer = proto.button?.text.stringOrEmpty()
        badge = proto.button?.textColor.stringOrEmpty()
        tag = proto.button?.backgroundColor.stringOrEmpty()
    }
}
