/*
 * Forwards a detail request by id to the detail source; the Single and its errors are the source's
 * own.
 */
package app.notification.usecase

import app.notification.NotificationDetailSource
import fm.awa.data.notification.dto.NotificationDetail
import io.reactivex.rxjava3.core.Single

class NotificationDetailProviderImpl(
    private val notificationDetailQuery: NotificationDetailSource
) : NotificationDetailProvider {

    override fun getDetail(id: String): Single<NotificationDetail> =
        notificationDetailQuery.getNotificationDetail(id)
}
