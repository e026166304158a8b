/*
 * Exposes the automatic recognition state as a continuous stream and as a one-shot read.
 */
package app.music.recognition

import fm.awa.data.music_recognition.dto.AutoGalraTroState
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface AutoStateSource {
  fun observeAutoState(): Flowable<AutoGalraTroState>
  fun get(): Single<AutoGalraTroState>
}
