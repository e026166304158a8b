/*
 * The WorkManager calls run inside Completable.fromAction, so nothing is queued or cancelled until
 * the Completable is subscribed. start and stop meet only through the shared WORK_NAME.
 */
package app.music.recognition.timer

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import fm.awa.liverpool.domain.music_recognition.command.delegate.AutoGalraTroTimerWorker
import io.reactivex.rxjava3.core.Completable

/** Queues AutoGalraTroTimerWorker under one name: a new start replaces the earlier timer, stop cancels it. */
internal class WorkManagerAutoGalraTroTimer(private val context: Context) : AutoGalraTroTimer {

    override fun start(): Completable = Completable.fromAction {
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, AutoGalraTroTimerWorker.createRequest())
    }

    override fun stop(): Completable = Completable.fromAction { WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME) }

    companion object {
        /**
         * If this name changes, a timer already queued under the old name can no longer be
         * cancelled by stop.
         */
        const val WORK_NAME = "auto_galratro_timer"
    }
}
