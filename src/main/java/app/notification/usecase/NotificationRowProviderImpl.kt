/*
 * Loads notification row pages from the row source, always passing the fixed LIMIT and THUMB_LIMIT
 * with the caller's lastId.
 */
package app.notification.usecase

import app.notification.NotificationRowSource
import fm.awa.data.notification.dto.NotificationRow
import io.reactivex.rxjava3.core.Single

class NotificationRowProviderImpl(
    private val notificationRowQuery: NotificationRowSource
) : NotificationRowProvider {

    companion object {
        /**
         * Every page request asks for 20 rows.
         */
        private const val LIMIT = 20
        /**
         * Sent as the second argument on each request.
         */
        private const val THUMB_LIMIT = 10
    }

    override fun getRows(lastId: String?): Single<List<NotificationRow>> =
        notificationRowQuery.getNotificationRows(LIMIT, THUMB_LIMIT, lastId)
}
