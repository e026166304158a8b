package fm.awa.liverpool.messaging

import app.messaging.action.DeviceTokenRegistrar
import app.push.notification.RemotePushHandler
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import fm.awa.common.rx.subscribeWithoutError
import javax.inject.Inject

/**
 * Receives the app's pushes: a new device token is registered with the server, and each message
 * goes to the push handler, as a notification when it carries one and as data otherwise.
 */
class CloudMessagingService : FirebaseMessagingService() {

    @Inject
    internal lateinit var registerDeviceToken: DeviceTokenRegistrar

    @Inject
    lateinit var remoteMessageHandler: RemotePushHandler

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        registerDeviceToken.register(token).subscribeWithoutError()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        if (message.notification != null) {
            remoteMessageHandler.handleNotificationMessage(message)
        } else {
            remoteMessageHandler.handleDataMessage(message)
        }
    }
}
