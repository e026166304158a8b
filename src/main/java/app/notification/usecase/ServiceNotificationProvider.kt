package app.notification.usecase

import fm.awa.data.json.dto.ServiceNotification
import io.reactivex.rxjava3.core.Maybe

/**
 * Gives the service notification the user has not read yet; completes empty when there is none.
 */
interface ServiceNotificationProvider {
    operator fun invoke(): Maybe<ServiceNotification>
}
