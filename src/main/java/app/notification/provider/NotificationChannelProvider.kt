/*
 * Declares an invokable notification-channel command with no arguments that returns a Completable.
 */
package app.notification.provider

import io.reactivex.rxjava3.core.Completable

interface NotificationChannelProvider {
    operator fun invoke(): Completable
}
