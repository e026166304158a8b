/*
 * Contract for building the PendingIntent that delivers a local message notification.
 */
package app.localmessage.notification

import android.app.PendingIntent

interface LocalMessageIntentFactory {
    fun createPendingIntent(notificationId: Int, messageResId: Int): PendingIntent
}
