/*
 * Keeps the notification stat in step with the main API. One call pulls the stat, converts it and
 * saves it locally, and the other sends a put to the API; both start on the io scheduler.
 */
package app.notification

import app.notification.converter.NotificationStatMapper
import app.notification.repository.NotificationStatStore as NotificationStatRepository
import app.user.api2.MainApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class NotificationStatRepositoryImpl(
    private val meApi: MainApi,
    private val notificationStatRepository: NotificationStatRepository,
    private val notificationStatConverter: NotificationStatMapper,
) : NotificationStatSource {

    override fun fetchNotificationStat(): Completable {
        return meApi.getNotificationStat()
            .subscribeOn(Schedulers.io())
            .map(notificationStatConverter::map)
            .doOnSuccess(notificationStatRepository::saveStat)
            .ignoreElement()
    }

    override fun updateNotificationStat(): Completable {
        return meApi.putNotificationStat()
            .subscribeOn(Schedulers.io())
    }
}
