/*
 * Starts the auto recognition timer, then writes AutoGalraTroTimerState(true).
 * subscribeOn(Schedulers.io()) makes subscription to the whole chain happen on the IO scheduler
 * rather than on the caller's thread.
 */
package app.galratro

import app.music.recognition.AutoTimerStateWriter
import app.music.recognition.timer.AutoGalraTroTimer
import fm.awa.common.rx.andLazy
import fm.awa.data.music_recognition.dto.AutoGalraTroTimerState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class StartGalraTroTimer(
    private val autoGalraTroTimerWorkerDelegate: AutoGalraTroTimer,
    private val autoGalraTroTimerStateCommand: AutoTimerStateWriter
) : CompletableAction {

    override fun invoke(): Completable {
        return autoGalraTroTimerWorkerDelegate
            .start()
            .andLazy {
                // The write is handed to andLazy as a lambda following start(), not as a ready
                // Completable.
                autoGalraTroTimerStateCommand.saveTimerState(AutoGalraTroTimerState(true))
            }
            .subscribeOn(Schedulers.io())
    }
}
