/*
 * Schedules the welcome notification for 08:00 local time on the next calendar day, but only when
 * the login state reports not logged in. A logged-in result stops the chain, so the Completable
 * completes with nothing scheduled.
 */
package app.messaging.action

import app.localmessage.MessageScheduler
import app.localmessage.notification.LocalMessageIntentFactory
import app.login.AuthStateStore
import fm.awa.liverpool.R
import fm.awa.data.messaging.dto.LocalMessageType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import timber.log.Timber
import java.util.Calendar

/**
 * Requests a welcome message to be displayed the following morning.
 */
internal class WelcomeMessageActionImpl(
    private val loginQuery: AuthStateStore,
    private val localMessageCommand: MessageScheduler,
    private val createMessagingPendingIntentDelegate: LocalMessageIntentFactory
) : WelcomeMessageAction {

    override fun invoke(): Completable {
        // Checks if it's the user's first time launching AWA.
        return loginQuery.isLoggedIn()
            .filter { !it } // Only continues when the user is not logged in
            .flatMapCompletable { requestWelcomeMessage(it) }
    }

    private fun requestWelcomeMessage(isNotLoggedIn: Boolean): CompletableSource {
        Timber.i("AWA is launched at the first time on this device.")
        // The target time is computed here, when isLoggedIn emits, and not when invoke is called.
        return localMessageCommand.scheduleAt(
            createMessagingPendingIntentDelegate.createPendingIntent(
                LocalMessageType.NEXT_DAY_INSTALLED.tag,
                R.string.local_push_message_welcome
            ),
            calculateWelcomeMessageTime()
        )
    }

    internal fun calculateWelcomeMessageTime(): Long {
        return with(Calendar.getInstance()) {
            set(Calendar.MONTH, get(Calendar.MONTH))
            set(Calendar.DAY_OF_MONTH, get(Calendar.DAY_OF_MONTH) + 1)
            set(Calendar.HOUR_OF_DAY, 8)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            timeInMillis
        }
    }
}
