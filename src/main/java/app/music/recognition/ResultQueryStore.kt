package app.music.recognition

import app.galratro.data.entity.RecognitionRequest
import app.realm.d1

interface ResultQueryStore {
  fun findResultById(id: String): d1<RecognitionRequest>
  /**
   * Returns plain Booleans, so both checks run synchronously on the caller's thread.
   */
  fun existsByTrackId(trackId: String): Boolean
  fun findAllResults(): d1<RecognitionRequest>
  fun existsByTrackName(trackName: String, artistName: String): Boolean
}
