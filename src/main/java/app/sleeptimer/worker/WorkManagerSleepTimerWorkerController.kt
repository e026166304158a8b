/*
 * Runs sleep timer start and cancel through WorkManager under one unique name,
 * SleepTimerWorker.WORK_NAME, so cancel reaches what start enqueued. Both public methods wrap the
 * call in Completable.fromAction on the IO scheduler, so nothing happens until subscription.
 */
package app.sleeptimer.worker

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import fm.awa.data.sleep_timer.dto.SleepTimerType
import fm.awa.liverpool.ui.setting.playback.sleep_timer.SleepTimerWorker
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

internal class WorkManagerSleepTimerWorkerController(private val context: Context) : SleepTimerWorkerController {

    private fun startWork(sleepTimerType: SleepTimerType) {
        Timber.i("SleepTimer start: ${sleepTimerType.name}")
        WorkManager
            .getInstance(context).beginUniqueWork(
                SleepTimerWorker.WORK_NAME,
                ExistingWorkPolicy.REPLACE,
                SleepTimerWorker.createRequest(sleepTimerType)
            ).enqueue()
    }

    private fun cancelWork() {
        Timber.i("SleepTimer cancel")
        WorkManager.getInstance(context).cancelUniqueWork(SleepTimerWorker.WORK_NAME)
    }

    override fun start(sleepTimerType: SleepTimerType): Completable {
        return Completable
            .fromAction {
                startWork(
                    sleepTimerType
                )
            }.subscribeOn(Schedulers.io())
    }

    override fun cancel(): Completable {
        return Completable.fromAction { cancelWork() }.subscribeOn(Schedulers.io())
    }
}
