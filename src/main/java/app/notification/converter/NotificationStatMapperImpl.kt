/*
 * Builds a NotificationStat whose count is the proto's unread value, passed through intOrZero.
 */
package app.notification.converter

import app.intOrZero
import app.notification.model.NotificationStat
import fm.awa.data.proto.NotificationStatProto

class NotificationStatMapperImpl : NotificationStatMapper {

    override fun map(proto: NotificationStatProto): NotificationStat = NotificationStat().apply {
        count = proto.unread.intOrZero()
    }
}
