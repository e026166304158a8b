package app.notification.provider

import app.notificationchannel.NotificationChannelCommand
import g.a.u.b.c_2

class NotificationChannelProviderImpl(
    private val notificationChannelCommand: NotificationChannelCommand,
) : NotificationChannelProvider {
    /**
     * Delegates unchanged to NotificationChannelCommand.execute and returns its result.
     */
    override fun invoke(): c_2 {
        return notificationChannelCommand.execute()
    }
}
