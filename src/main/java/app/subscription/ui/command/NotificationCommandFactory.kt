/*
 * Contract for building a Completable that acts on one notification id.
 */
package app.subscription.ui.command

import io.reactivex.rxjava3.core.Completable

interface NotificationCommandFactory {
    fun createNotificationCommand(id: String): Completable
}
