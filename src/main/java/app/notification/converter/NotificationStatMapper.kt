/*
 * Contract for mapping a notification stat proto to a NotificationStat.
 */
package app.notification.converter

import app.notification.model.NotificationStat
import fm.awa.data.proto.NotificationStatProto

interface NotificationStatMapper {
    fun map(proto: NotificationStatProto): NotificationStat
}
