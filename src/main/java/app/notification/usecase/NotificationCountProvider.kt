package app.notification.usecase

import io.reactivex.rxjava3.core.Single

/**
 * Reads the current unread notification count once.
 */
interface NotificationCountProvider {
    operator fun invoke(): Single<Int>
}
