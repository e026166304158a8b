/*
 * Keeps a capped Realm list of recently played tracks. Each write runs inside runTransaction. A
 * write looks up the PlaybackTrack by id, builds a TrackPlaybackHistory entry from it, and then
 * passes it to saveAndTrim. Reads use queryValue and queryList, and getAll orders entries newest
 * first by storedUpdatedAt.
 */
package app.core.data.playbackhistory.store

import app.Clock
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import f.a.e.playback.history.PlaybackHistoryRepository
import playback.history.TrackPlaybackHistory
import app.playback.track.PlaybackTrack
import fm.awa.data.playback_history.dto.DeletedTrackPlaybackHistory
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

class TrackPlaybackHistoryStore(
    realmUtil: RealmUtil,
    private val clock: Clock
) : BaseRealmRepository(realmUtil), PlaybackHistoryRepository {

    override fun clearAll() {
        runTransaction { realm ->
            RealmQueries.deleteAll(realm, TrackPlaybackHistory::class.java)
        }
    }

    /**
     * Deletes every entry whose storedKey equals id; when nothing matches, the store is left
     * unchanged.
     */
    override fun removeById(id: String) {
        runTransaction { realm ->
            RealmQueries.deleteByField(realm, "storedKey", id, TrackPlaybackHistory::class.java)
        }
    }

    /**
     * If no PlaybackTrack exists for trackId, the chain stops at null and nothing is saved or
     * trimmed.
     */
    override fun recordTrackPlayed(trackId: String) {
        runTransaction { realm ->
            RealmQueries.findFirstById(realm, trackId, PlaybackTrack::class.java)
                ?.let { TrackPlaybackHistory.createForTrack(it, clock.millis()) }
                ?.let { saveAndTrim(realm, it) }
        }
    }

    /**
     * A null trackId, or a track that is not found, skips the write.
     */
    override fun mergeDeleted(deletedHistory: DeletedTrackPlaybackHistory) {
        runTransaction { realm ->
            deletedHistory.trackId?.let { id ->
                RealmQueries.findFirstById(realm, id, PlaybackTrack::class.java)
                    ?.let { TrackPlaybackHistory.createFromDeleted(it, deletedHistory) }
                    ?.let { saveAndTrim(realm, it) }
            }
        }
    }

    /**
     * This must run inside the caller's transaction. Example: after the 103rd entry is inserted,
     * dropping the newest 100 leaves 3 keys, which are then deleted. With 100 or fewer entries,
     * takeIf yields null and no delete runs.
     */
    private fun saveAndTrim(realm: Realm, history: TrackPlaybackHistory) {
        realm.insertOrUpdate(history)
        // Entries beyond the newest MAX_HISTORY_COUNT are removed
        findAllSorted(realm)
            .asSequence()
            .drop(MAX_HISTORY_COUNT)
            .map { it.key }
            .toList()
            .toTypedArray()
            .takeIf { it.isNotEmpty() }
            ?.let {
                // Matching all overflow keys at once lets a single deleteAllFromRealm call remove
                // them.
                realm.where(TrackPlaybackHistory::class.java).`in`("storedKey", it).findAll()
            }
            ?.let { items ->
                items.deleteAllFromRealm()
            }
    }

    private fun findAllSorted(realm: Realm): RealmResults<TrackPlaybackHistory> {
        return realm.where(TrackPlaybackHistory::class.java)
            .sort("storedUpdatedAt", Sort.DESCENDING)
            .findAll()
    }

    override fun count(): Long = queryValue { realm -> realm.where(TrackPlaybackHistory::class.java).count() }

    override fun getAll(): RealmResults<TrackPlaybackHistory> = queryList { findAllSorted(it) }

    companion object {
        /**
         * The upper bound on kept entries, enforced after every save.
         */
        private const val MAX_HISTORY_COUNT = 100
    }
}
