/*
 * Declares how a notification proto becomes a content details object.
 */
package app.foryou.convert

import app.foryou.model.ForYouContentDetails
import fm.awa.data.proto.ForYouProto

interface ForYouNotificationConverter {
    fun convert(proto: ForYouProto.Content.Notification): ForYouContentDetails
}
