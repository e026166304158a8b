/*
 * Contract for expanding one banner proto into a list of banners.
 */
package app.notification.converter

import fm.awa.data.notification.dto.NotificationBanner
import fm.awa.data.proto.NotificationBannerProto

interface NotificationBannerMapper {
    fun map(proto: NotificationBannerProto): List<NotificationBanner>
}
