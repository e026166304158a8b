/*
 * Contract for storing and querying recognition records. saveTrack's trackId defaults to null,
 * which skips linking a playback track.
 */
package app.recognition.store

import app.galratro.data.entity.RecognitionRequest
import io.realm.RealmResults

interface GalraTroRepository {
    fun clearTracks()

    fun deleteTrack(id: String)

    fun findAllTracks(): RealmResults<RecognitionRequest>

    fun findTrackById(id: String): RealmResults<RecognitionRequest>

    fun getStoreAtFromLatest(latest: Int): Long

    fun hasTrack(trackName: String, artistName: String): Boolean

    fun hasTrackWithId(trackId: String): Boolean

    fun saveTrack(galraTroTrack: RecognitionRequest, trackId: String? = null)

    fun setLorvoVexTrackFlag(acrId: String, available: Boolean)

    /**
     * Deletes records whose durationMillis is below timestamp.
     */
    fun setStoreAt(timestamp: Long)
}
