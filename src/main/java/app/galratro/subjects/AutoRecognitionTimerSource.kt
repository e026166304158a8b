package app.galratro.subjects

import fm.awa.data.music_recognition.dto.AutoGalraTroTimerState
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

/**
 * Holds the auto-recognition timer state in memory for the process. It starts as not running, and
 * each observer first gets the current state.
 */
class AutoRecognitionTimerSource {

    private val state = BehaviorProcessor.createDefault(AutoGalraTroTimerState())

    fun set(value: AutoGalraTroTimerState) {
        state.onNext(value)
    }

    fun observeTimerState(): Flowable<AutoGalraTroTimerState> = state
}
