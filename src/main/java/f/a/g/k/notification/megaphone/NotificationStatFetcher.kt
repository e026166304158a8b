/*
 * Runs the stat update and then the stat fetch as one Completable; the fetch is handed to andLazy
 * as a lambda instead of being built here.
 */
package f.a.g.k.notification.megaphone

import app.notification.NotificationStatSource
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable

class NotificationStatFetcher(
    private val notificationStatCommand: NotificationStatSource
) : MegaphoneSource {

    override fun invoke(): Completable {
        return notificationStatCommand.updateNotificationStat()
            .andLazy {
                notificationStatCommand.fetchNotificationStat()
            }
    }
}
