/*
 * Contract for converting a V6 notification detail proto into a NotificationDetail.
 */
package app.notification.converter

import fm.awa.data.notification.dto.NotificationDetail
import fm.awa.data.proto.NotificationDetailV6Proto

interface NotificationDetailMapper {
    fun map(proto: NotificationDetailV6Proto): NotificationDetail
}
