/*
 * Stores song-recognition records in Realm and answers lookups over them. Reads go through
 * queryValue or queryList and writes through runTransaction, all inherited from the base
 * repository. Records are ranked by durationMillis in descending order, and getStoreAtFromLatest
 * with setStoreAt together trim the store to the highest-ranked records. saveTrack can link a
 * record to a stored PlaybackTrack, and hasTrackWithId later matches on that link.
 */
package app.recognition.store

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.galratro.data.entity.RecognitionRequest
import app.galratro.data.entity.RecognizedTrackRecord
import app.playback.track.PlaybackTrack
import io.realm.RealmResults
import io.realm.Sort
import kotlin.math.min

class GalraTroRealmRepository(realmUtil: RealmUtil) : BaseRealmRepository(realmUtil), GalraTroRepository {
    override fun hasTrackWithId(trackId: String): Boolean {
        // Matches on the linked playback track's id as set by saveTrack, not on the request's own
        // id.
        return queryValue { realm ->
            realm.where(RecognitionRequest::class.java)
                .equalTo("recordedAudio.id", trackId)
                .findFirst() != null
        }
    }

    override fun setLorvoVexTrackFlag(
        acrId: String,
        available: Boolean
    ) {
        runTransaction { realm ->
            RealmQueries.findFirstById(realm, acrId, RecognizedTrackRecord::class.java)?.let { track ->
                track.isAvailable = available
            }
        }
    }

    override fun hasTrack(trackName: String, artistName: String): Boolean {
        return queryValue { realm ->
            realm.where(RecognitionRequest::class.java)
                .equalTo("trackResult.trackName", trackName)
                .equalTo("trackResult.artistName", artistName)
                .findFirst() != null
        }
    }

    /**
     * Returns the durationMillis of the latest-th record in descending order, clamped to the last
     * record. For example, with five records and latest 3 it reads index 2, and with latest 10 it
     * reads index 4. An empty store gives 0. Passing the result to setStoreAt keeps that record
     * and every record above it.
     */
    override fun getStoreAtFromLatest(latest: Int): Long {
        return queryValue { realm ->
            realm.where(RecognitionRequest::class.java)
                .sort("durationMillis", Sort.DESCENDING)
                .findAll()
                .takeUnless { it.isEmpty() }
                ?.let { it[min(it.size - 1, latest - 1)]?.durationMillis ?: 0L } ?: 0L
        }
    }

    override fun findTrackById(id: String): RealmResults<RecognitionRequest> {
        // Matches the requestId field, so several records can come back.
        return queryList { realm ->
            RealmQueries.findAllByField(realm, "requestId", id, RecognitionRequest::class.java)
        }
    }

    override fun clearTracks() {
        runTransaction { realm ->
            realm.where(RecognitionRequest::class.java)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    override fun findAllTracks(): RealmResults<RecognitionRequest> {
        return queryList { realm ->
            realm.where(RecognitionRequest::class.java)
                .sort("durationMillis", Sort.DESCENDING)
                .findAll()
        }
    }

    override fun deleteTrack(id: String) {
        runTransaction { realm ->
            realm.where(RecognitionRequest::class.java)
                .equalTo("requestId", id)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    // Deletes the tracks selected by their storeAt value
    override fun setStoreAt(timestamp: Long) {
        // The comparison is strict, so records equal to timestamp survive.
        runTransaction { realm ->
            realm.where(RecognitionRequest::class.java)
                .lessThan("durationMillis", timestamp)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    override fun saveTrack(galraTroTrack: RecognitionRequest, trackId: String?) {
        runTransaction { realm ->
            if (trackId != null) {
                // If no PlaybackTrack has this id, recordedAudio is set to null rather than left
                // as it was.
                RealmQueries.findFirstById(realm, trackId, PlaybackTrack::class.java)
                    .let { galraTroTrack.recordedAudio = it }
            }
            realm.insertOrUpdate(galraTroTrack)
        }
    }
}
