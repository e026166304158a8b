/*
 * Contract for loading the detail of one notification by its id.
 */
package app.notification

import fm.awa.data.notification.dto.NotificationDetail
import io.reactivex.rxjava3.core.Single

interface NotificationDetailSource {
    fun getNotificationDetail(id: String): Single<NotificationDetail>
}
