/*
 * Implements TimerStopAction with the same chain shape as the start action: stop() first, then a
 * state write through andLazy, all subscribed on Schedulers.io() so the caller's thread does no
 * subscription work.
 */
package app.galratro

import app.music.recognition.AutoTimerStateWriter
import app.music.recognition.timer.AutoGalraTroTimer
import fm.awa.common.rx.andLazy
import fm.awa.data.music_recognition.dto.AutoGalraTroTimerState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Stops the auto timer, then records it as disabled, mirroring StartGalraTroTimer.
 */
internal class StopGalraTroTimer(
    private val autoGalraTroTimerWorkerDelegate: AutoGalraTroTimer,
    private val autoGalraTroTimerStateCommand: AutoTimerStateWriter
) : TimerStopAction {

    override fun invoke(): Completable {
        return autoGalraTroTimerWorkerDelegate
            .stop()
            .andLazy {
                // The false value is the counterpart of the true written by the start action.
                autoGalraTroTimerStateCommand.saveTimerState(AutoGalraTroTimerState(false))
            }
            .subscribeOn(Schedulers.io())
    }
}
