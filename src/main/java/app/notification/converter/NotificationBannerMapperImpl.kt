/*
 * Turns a banner proto's item list into NotificationBanner objects, dropping null items and
 * parsing link strings into Uri values.
 */
package app.notification.converter

import android.net.Uri
import app.listOrEmpty
import app.uriOrEmpty
import fm.awa.data.notification.dto.NotificationBanner
import fm.awa.data.proto.NotificationBannerProto

class NotificationBannerMapperImpl : NotificationBannerMapper {
    override fun map(proto: NotificationBannerProto): List<NotificationBanner> {
        // Null items are skipped by mapNotNull, and the possibly null result goes through
        // listOrEmpty instead of being returned as null.
        return proto.items?.mapNotNull { it?.mapBanner() }.listOrEmpty()
    }

    /**
     * Absent link strings skip Uri.parse and fall back to uriOrEmpty.
     */
    fun NotificationBannerProto.NotificationBannerRowProto.mapBanner(): NotificationBanner = NotificationBanner(
        id = id,
        deepLink = deepLink?.let { Uri.parse(it) }.uriOrEmpty(),
        imageUri = imageUrl?.let { Uri.parse(it) }.uriOrEmpty(),
    )
}
