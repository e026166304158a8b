package app.recognition.store

import app.galratro.data.entity.GalraTroTrack
import io.realm.RealmResults

/**
 * Store for recognized tracks; list queries return Realm results rather than copied lists.
 */
interface GalraTroRepository {
    fun clearTracks()

    fun deleteTrack(id: String)

    fun findAllTracks(): RealmResults<GalraTroTrack>

    fun findTrackById(id: String): RealmResults<GalraTroTrack>

    fun getStoreAtFromLatest(latest: Int): Long

    fun hasTrack(trackName: String, artistName: String): Boolean

    fun hasTrackWithId(trackId: String): Boolean

    /**
     * A non-null trackId links a playback track before saving.
     */
    fun saveTrack(galraTroTrack: GalraTroTrack, trackId: String? = null)

    fun setLorvoVexTrackFlag(acrId: String, available: Boolean)

    fun setStoreAt(timestamp: Long)
}
