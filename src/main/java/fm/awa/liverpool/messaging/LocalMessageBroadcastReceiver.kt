package fm.awa.liverpool.messaging

import android.content.Context
import android.content.Intent
import app.push.notification.LocalMessageHandler
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject

/**
 * Receives the scheduled local-message broadcasts built by LocalMessageIntentFactoryImpl and hands
 * each one to LocalMessageHandler, which reads the notification id and message extras.
 */
class LocalMessageBroadcastReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var localMessageHandler: LocalMessageHandler

    override fun onReceive(context: Context, intent: Intent) {
        // The superclass injects the dependencies before the handler is used.
        super.onReceive(context, intent)
        localMessageHandler.handle(context, intent)
    }
}
