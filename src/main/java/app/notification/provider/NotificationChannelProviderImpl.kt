package app.notification.provider

import app.notificationchannel.NotificationChannelCommand
import io.reactivex.rxjava3.core.Completable

class NotificationChannelProviderImpl(
    private val notificationChannelCommand: NotificationChannelCommand,
) : NotificationChannelProvider {
    /**
     * Delegates unchanged to NotificationChannelCommand.execute and returns its result.
     */
    override fun invoke(): Completable {
        return notificationChannelCommand.execute()
    }
}
