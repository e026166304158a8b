/*
 * Answers result queries by delegating each call directly to GalraTroRepository. Calls run
 * synchronously on the caller's thread, with no Rx wrapping or scheduler, unlike the writes in
 * GalraTroResultStoreImpl.
 */
package app.music.recognition

import app.galratro.data.entity.RecognitionRequest
import app.recognition.store.GalraTroRepository
import io.realm.RealmResults

internal class ResultQueryStoreImpl(private val repository: GalraTroRepository) :
  ResultQueryStore {
  override fun findResultById(id: String): RealmResults<RecognitionRequest> = repository.findTrackById(id)

  override fun existsByTrackId(trackId: String): Boolean = repository.hasTrackWithId(trackId)

  override fun findAllResults(): RealmResults<RecognitionRequest> = repository.findAllTracks()

  override fun existsByTrackName(trackName: String, artistName: String): Boolean = repository.hasTrack(trackName, artistName)
}
