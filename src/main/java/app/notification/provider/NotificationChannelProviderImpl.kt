package app.notification.provider

import app.notification.channel.ChannelSync
import io.reactivex.rxjava3.core.Completable

class NotificationChannelProviderImpl(
    private val notificationChannelCommand: ChannelSync,
) : NotificationChannelProvider {
    /**
     * Delegates unchanged to ChannelSync.sync and returns its result.
     */
    override fun invoke(): Completable {
        return notificationChannelCommand.sync()
    }
}
