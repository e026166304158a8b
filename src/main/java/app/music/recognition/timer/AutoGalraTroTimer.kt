package app.music.recognition.timer

import io.reactivex.rxjava3.core.Completable

/**
 * Schedules and cancels the timer that switches automatic recognition off after a while
 * (AutoGalraTroTimerWorker).
 */
interface AutoGalraTroTimer {
    fun start(): Completable
    fun stop(): Completable
}
