/*
 * Forwards notification-receive log content unchanged to the analytics logger's
 * logNotificationReceive and returns the resulting Completable to the caller.
 */
package app.analytics.factory

import app.analytics.core.AppAnalyticsLogger
import fm.awa.data.logging.dto.NotificationReceiveLogContent
import io.reactivex.rxjava3.core.Completable

class NotificationReceiveActionImpl(private val analyticsCommand: AppAnalyticsLogger) : NotificationReceiveAction {
    
    override fun logNotificationReceive(content: NotificationReceiveLogContent): Completable {
        return analyticsCommand.logNotificationReceive(content)
    }
}
