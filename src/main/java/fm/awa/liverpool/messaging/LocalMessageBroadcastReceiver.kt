package fm.awa.liverpool.messaging

import android.content.Context
import android.content.Intent
import app.push.notification.LocalMessageHandler
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject

/**
 * Receives the local messages scheduled by the app (LocalMessageIntentFactoryImpl puts the
 * notification id and text in the intent) and hands them to the handler that shows them.
 */
class LocalMessageBroadcastReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var localMessageHandler: LocalMessageHandler

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        localMessageHandler.handle(context, intent)
    }
}
