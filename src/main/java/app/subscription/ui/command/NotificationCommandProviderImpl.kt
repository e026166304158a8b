/*
 * Implements the notification command by returning NotificationSync.syncNotifications directly, so
 * its completion and errors reach the caller untouched.
 */
package app.subscription.ui.command

import app.purchase.NotificationSync
import io.reactivex.rxjava3.core.Completable

class NotificationCommandProviderImpl(
    private val subscriptionNotificationCommand: NotificationSync,
) : NotificationCommandProvider {

    override fun invoke(): Completable {
        return subscriptionNotificationCommand.syncNotifications()
    }
}
