/*
 * Builds the RoomHolder that holds local message state, backed by NotificationPrefs on the given
 * Context.
 */
package app.localmessage

import android.content.Context
import app.notification.store.NotificationPrefs
import app.notification.store.RoomHolder

abstract class LocalMessageStateRepositoryFactory {
    companion object {
        fun createStateRepository(context: Context): RoomHolder {
            return NotificationPrefs(context)
        }
    }
}
