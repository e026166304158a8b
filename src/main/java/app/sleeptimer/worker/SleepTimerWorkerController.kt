/*
 * Contract for starting and cancelling background sleep timer work, each returned as a
 * Completable.
 */
package app.sleeptimer.worker

import fm.awa.data.sleep_timer.dto.SleepTimerType
import io.reactivex.rxjava3.core.Completable

internal interface SleepTimerWorkerController {

    fun start(sleepTimerType: SleepTimerType): Completable

    fun cancel(): Completable
}
