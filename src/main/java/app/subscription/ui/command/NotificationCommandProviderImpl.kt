package app.subscription.ui.command

import app.purchase.NotificationSync
import g.a.u.b.Completable

class NotificationCommandProviderImpl(
    private val subscriptionNotificationCommand: NotificationSync,
) : NotificationCommandProvider {

    /**
     * Passes syncNotifications through with no retry or error handling added.
     */
    override fun invoke(): Completable {
        return subscriptionNotificationCommand.syncNotifications()
    }
}
