package f.a.g.k.notification.megaphone

import app.core.data.notification.NotificationStatCommand
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable

class NotificationStatFetcher(
    private val notificationStatCommand: NotificationStatCommand
) : MegaphoneSource {

    override fun invoke(): Completable {
        return notificationStatCommand.updateNotificationStat()
            .andLazy {
                notificationStatCommand.fetchNotificationStat()
            }
    }
}
