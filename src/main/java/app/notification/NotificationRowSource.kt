/*
 * Contract for paging notification rows, given a page size, a thumbnail limit and an optional last
 * id.
 */
package app.notification

import fm.awa.data.notification.dto.NotificationRow
import io.reactivex.rxjava3.core.Single

interface NotificationRowSource {
    fun getNotificationRows(limit: Int, thumbLimit: Int, lastId: String?): Single<List<NotificationRow>>
}
