package app.music.recognition

import fm.awa.data.music_recognition.dto.AutoGalraTroTimerState
import g.a.u.b.Flowable

/**
 * Stream of auto-recognition timer state, paired with AutoTimerStateWriter.
 */
interface AutoTimerStateSource {
  fun observeTimerState(): Flowable<AutoGalraTroTimerState>
}
