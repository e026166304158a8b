/*
 * Contract for handling a received push, split into notification payloads and data payloads.
 */
package app.push.notification

import com.google.firebase.messaging.RemoteMessage

interface RemotePushHandler {
    fun handleNotificationMessage(message: RemoteMessage)
    fun handleDataMessage(message: RemoteMessage)
}
