/*
 * Persists the automatic recognition timer state as a deferred Completable.
 */
package app.music.recognition

import fm.awa.data.music_recognition.dto.AutoGalraTroTimerState
import io.reactivex.rxjava3.core.Completable

interface AutoTimerStateWriter {
  fun saveTimerState(state: AutoGalraTroTimerState): Completable
}
