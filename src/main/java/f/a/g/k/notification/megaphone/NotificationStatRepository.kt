/*
 * Fetches the notification stat through the injected command, skipping the update step that
 * NotificationStatFetcher runs first.
 */
package f.a.g.k.notification.megaphone

import app.notification.NotificationStatSource as NotificationStatCommand
import io.reactivex.rxjava3.core.Completable

class NotificationStatRepository(
    private val notificationStatCommand: NotificationStatCommand
) : NotificationStatSource {

    override fun invoke(): Completable {
        return notificationStatCommand.fetchNotificationStat()
    }
}
