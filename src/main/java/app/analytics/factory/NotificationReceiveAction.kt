/*
 * Declares an operation that logs receipt of a notification from its log content.
 */
package app.analytics.factory

import fm.awa.data.logging.dto.NotificationReceiveLogContent
import io.reactivex.rxjava3.core.Completable

interface NotificationReceiveAction {
    
    fun logNotificationReceive(content: NotificationReceiveLogContent): Completable
}
