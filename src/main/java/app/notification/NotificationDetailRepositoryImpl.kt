/*
 * Loads one notification's detail by id from the detail API on the io scheduler and converts the
 * response into a NotificationDetail with the mapper. An error from the API call or from the
 * mapper surfaces as the Single's error.
 */
package app.notification

import app.notification.api.NotificationDetailApi
import app.notification.converter.NotificationDetailMapper
import fm.awa.data.notification.dto.NotificationDetail
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class NotificationDetailRepositoryImpl(
    private val notificationApi: NotificationDetailApi,
    private val notificationDetailConverter: NotificationDetailMapper,
) : NotificationDetailSource {

    override fun getNotificationDetail(id: String): Single<NotificationDetail> {
        return notificationApi.getNotificationDetail(id)
            .subscribeOn(Schedulers.io())
            .map(notificationDetailConverter::map)
    }
}
