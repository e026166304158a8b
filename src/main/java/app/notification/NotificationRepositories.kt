/*
 * Factory that builds the consumed-notification store from an Android Context. Each call creates a
 * new SharedPrefsNotificationCache and does not reuse an earlier one.
 */
package app.notification

import android.content.Context
import app.notification.repository.ConsumedServiceNotificationStore
import app.notification.repository.SharedPrefsNotificationCache

abstract class NotificationRepositories {
    companion object {
        fun createRepository(context: Context): ConsumedServiceNotificationStore {
            return SharedPrefsNotificationCache(context)
        }
    }
}
