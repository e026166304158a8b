package app.notification.usecase

import app.notice.NoticeSource
import app.notification.NotificationStore
import fm.awa.data.json.dto.ServiceNotification
import io.reactivex.rxjava3.core.Maybe

class ServiceNotificationProviderImpl(
    private val jsonQuery: NoticeSource,
    private val consumedServiceNotificationQuery: NotificationStore
) : ServiceNotificationProvider {

    /**
     * The current service notification when it is newer than the last consumed one (compared by
     * createdAt); empty otherwise.
     */
    override fun invoke(): Maybe<ServiceNotification> {
        return jsonQuery.getServiceNotification()
            .zipWith(consumedServiceNotificationQuery.get()) { notification, consumed -> notification to consumed }
            .filter { (notification, consumed) -> notification.createdAt > consumed.createdAt }
            .map { (notification, _) -> notification }
    }
}
