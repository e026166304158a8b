/*
 * Fetches a page of notification rows from the main API on the io scheduler and converts the
 * response into a list of NotificationRow with the mapper.
 */
package app.notification

import app.notification.converter.NotificationRowMapper
import app.user.api2.MainApi
import fm.awa.data.notification.dto.NotificationRow
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class NotificationRowRepository(
    private val meApi: MainApi,
    private val notificationRowConverter: NotificationRowMapper,
) : NotificationRowSource {

    override fun getNotificationRows(limit: Int, thumbLimit: Int, lastId: String?): Single<List<NotificationRow>> {
        // A null lastId is sent as an empty string, so the API never receives null; limit and
        // thumbLimit are passed through unchanged.
        return meApi.getNotifications(limit, thumbLimit, lastId.orEmpty())
            .subscribeOn(Schedulers.io())
            .map(notificationRowConverter::map)
    }
}
