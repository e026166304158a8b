/*
 * Runs once, after a delay, when a sleep timer ends. It chains the timer reset action with the
 * player state stream and calls toggleResumePause only if playback is running, then posts a
 * notification. createRequest builds the delayed request, and doWork always reports success to
 * WorkManager.
 */
package fm.awa.liverpool.ui.setting.playback.sleep_timer

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import fm.awa.common.rx.andLazyFlowable
import fm.awa.data.notification.dto.NotificationGroup
import fm.awa.data.notification.dto.setGroup
import fm.awa.data.notification_channel.dto.Channel
import fm.awa.data.notification_id.dto.NotificationId
import fm.awa.data.sleep_timer.dto.SleepTimerType
import app.injection3.WorkerInjectorProvider
import fm.awa.liverpool.R
import app.player.queue.PlaybackStart
import app.playback.provider.PlayerStateSource
import app.sleeptimer.action.SleepTimerStateResetAction
import fm.awa.liverpool.ui.main.MainActivity
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SleepTimerWorker(
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    @Inject
    lateinit var observePlayerState: PlayerStateSource

    @Inject
    internal lateinit var notifySleepTimerCompleted: SleepTimerStateResetAction

    @Inject
    lateinit var toggleResumePause: PlaybackStart

    /**
     * Posts a high-priority, auto-cancelling notification under a fixed id, so each posting
     * replaces the previous sleep timer notification; tapping it opens MainActivity.
     */
    fun showPlaybackPauseNotification() {
        val message = applicationContext.getString(R.string.sleep_timer_notification_playback_pause)
        val channelId = Channel.SLEEP_TIMER.id(applicationContext)

        val builder = NotificationCompat.Builder(applicationContext, channelId)
        // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier PendingIntent for this slot
        // before creating a new one.
        builder.setContentIntent(PendingIntent.getActivity(applicationContext, 0, MainActivity.createIntent(applicationContext), PendingIntent.FLAG_CANCEL_CURRENT))
        builder.setSmallIcon(R.drawable.ic_status_bar_24dp)
        builder.setContentText(message)
        builder.setGroup(NotificationGroup.SLEEP_TIMER)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setAutoCancel(true)
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
        // False lets a notification that replaces one under the same id alert again.
        builder.setOnlyAlertOnce(false)

        val notification = builder.build()
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(NotificationId.SLEEP_TIMER.id, notification)
    }

    /**
     * Injection must come before the chain because the three fields are lateinit; it sits outside
     * the try, so a failed cast or injection escapes doWork instead of reaching Timber.
     */
    override fun doWork(): Result {
        (applicationContext as WorkerInjectorProvider).injector.injectSleepTimerWorker(this)
        // Any failure goes to Timber.e and the work still returns success, so it is never
        // retried.
        try {
            // firstElement takes a single player state. If it is not playing, filter yields an
            // empty Maybe and flatMapCompletable completes without toggling or notifying.
            // blockingAwait holds the worker thread until this finishes.
            notifySleepTimerCompleted()
                .andLazyFlowable { observePlayerState() }
                .firstElement()
                .filter { it.isPlaying }
                .flatMapCompletable {
                    toggleResumePause()
                        .doOnComplete { showPlaybackPauseNotification() }
                }
                .blockingAwait()
        } catch (e: Throwable) {
            timber.log.Timber.e(e)
        }
        return Result.success()
    }

    companion object {
        const val WORK_NAME = "sleep_timer"

        fun createRequest(sleepTimerType: SleepTimerType): OneTimeWorkRequest {
            val oneTimeWorkRequestBuilder = OneTimeWorkRequest.Builder(SleepTimerWorker::class.java)
            // sleepTimerType.time is taken as milliseconds, so a value of 900000 runs the work
            // about 15 minutes after it is enqueued.
            oneTimeWorkRequestBuilder.setInitialDelay(sleepTimerType.time, TimeUnit.MILLISECONDS)
            return oneTimeWorkRequestBuilder.build()
        }
    }
}
