/*
 * Builds the notification command by delegating to NotificationSync.markAsShown with the given id,
 * returning its Completable as is.
 */
package app.subscription.ui.command

import app.purchase.NotificationSync
import io.reactivex.rxjava3.core.Completable

class NotificationCommandFactoryImpl(
    private val subscriptionNotificationCommand: NotificationSync,
) : NotificationCommandFactory {
    override fun createNotificationCommand(id: String): Completable = subscriptionNotificationCommand.markAsShown(id)
}
