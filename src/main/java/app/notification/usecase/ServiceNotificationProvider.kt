package app.notification.usecase

import fm.awa.data.json.dto.ServiceNotification
import io.reactivex.rxjava3.core.Maybe

/**
 * Gives the service notification not consumed yet, or completes empty when there is none.
 */
interface ServiceNotificationProvider {
    operator fun invoke(): Maybe<ServiceNotification>
}
