/*
 * Streams changes of the automatic recognition timer state.
 */
package app.music.recognition

import fm.awa.data.music_recognition.dto.AutoGalraTroTimerState
import io.reactivex.rxjava3.core.Flowable

interface AutoTimerStateSource {
  fun observeTimerState(): Flowable<AutoGalraTroTimerState>
}
