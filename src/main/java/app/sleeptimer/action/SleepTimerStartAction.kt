/*
 * Contract for starting a sleep timer of a given type.
 */
package app.sleeptimer.action

import fm.awa.data.sleep_timer.dto.SleepTimerType
import io.reactivex.rxjava3.core.Completable

interface SleepTimerStartAction {

    fun start(type: SleepTimerType): Completable
}
