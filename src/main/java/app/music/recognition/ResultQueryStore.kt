/*
 * Reads stored recognition requests: lookup by id, listing all of them, and existence checks by
 * track id or by track and artist name.
 */
package app.music.recognition

import app.galratro.data.entity.RecognitionRequest
import io.realm.RealmResults

interface ResultQueryStore {
  fun findResultById(id: String): RealmResults<RecognitionRequest>
  fun existsByTrackId(trackId: String): Boolean
  fun findAllResults(): RealmResults<RecognitionRequest>
  fun existsByTrackName(trackName: String, artistName: String): Boolean
}
