/*
 * Records a service notification as consumed by passing only its createdAt value to the consumer.
 * No other field of the notification reaches it.
 */
package f.a.g.k.notification.megaphone

import app.notification.NotificationConsumer
import app.notification.model.ConsumedServiceNotification
import fm.awa.data.json.dto.ServiceNotification
import io.reactivex.rxjava3.core.Completable

class ServiceNotificationRepository(
    private val consumedServiceNotificationCommand: NotificationConsumer
) : ServiceNotificationSource {

    override fun consume(serviceNotification: ServiceNotification): Completable {
        return consumedServiceNotificationCommand.consumeNotification(ConsumedServiceNotification(serviceNotification.createdAt))
    }
}
