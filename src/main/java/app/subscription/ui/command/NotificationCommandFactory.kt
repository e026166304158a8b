package app.subscription.ui.command

import g.a.u.b.Completable

/**
 * Builds the Completable that marks one notification, by id, as shown.
 */
interface NotificationCommandFactory {
    fun createNotificationCommand(id: String): Completable
}
