package app.notification.usecase

import fm.awa.data.notification.dto.NotificationDetail
import io.reactivex.rxjava3.core.Single

/**
 * Loads the detail of the notification with the given id.
 */
interface NotificationDetailProvider {
    fun getDetail(id: String): Single<NotificationDetail>
}
