package app.notification.usecase

import fm.awa.data.notification.dto.NotificationRow
import io.reactivex.rxjava3.core.Single

/**
 * Loads one page of notification rows; a null lastId gives the first page, otherwise the page
 * after the row with that id.
 */
interface NotificationRowProvider {
    fun getRows(lastId: String?): Single<List<NotificationRow>>
}
