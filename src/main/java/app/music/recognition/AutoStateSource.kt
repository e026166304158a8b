package app.music.recognition

import fm.awa.data.music_recognition.dto.AutoGalraTroState
import g.a.u.b.Flowable
import g.a.u.b.y

/**
 * Read side of the auto-recognition state that AutoStateWriter stores.
 */
interface AutoStateSource {
  fun observeAutoState(): Flowable<AutoGalraTroState>
  fun get(): y<AutoGalraTroState>
}
