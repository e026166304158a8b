package app.galratro.subjects

import fm.awa.data.music_recognition.dto.AutoGalraTroState
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

/**
 * Holds the auto-recognition state in memory for the process. It starts as not running, and each
 * observer first gets the current state.
 */
class AutoRecognitionStateSource {

    private val state = BehaviorProcessor.createDefault(AutoGalraTroState())

    fun get(): AutoGalraTroState = state.value ?: AutoGalraTroState()

    fun set(value: AutoGalraTroState) {
        state.onNext(value)
    }

    fun observeState(): Flowable<AutoGalraTroState> = state
}
