/*
 * Keeps offline state in Realm on PlaybackTrack rows, whose isOfflineTrack field is written
 * through setHidden. Reads go through queryList and writes through runTransaction, both inherited
 * from BaseRealmRepository. setDownloadedTracks makes that flag match a full list of ids, while
 * saveDataSetProto stores converted proto data using the clock's current millis.
 */
package app.track.store

import app.Clock
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.playback.track.PlaybackTrack
import fm.awa.data.proto.DataSetProto
import io.realm.RealmResults

class RealmOfflineTrackRepository(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
) : BaseRealmRepository(realmUtil), OfflineTrackRepository {
    override fun getOfflineTrack(trackId: String): RealmResults<PlaybackTrack> {
        return queryList { realm ->
            RealmQueries.findAllById(realm, trackId, PlaybackTrack::class.java)
        }
    }

    /**
     * The flag is stored as isOfflineTrack (setHidden), and nothing happens when no PlaybackTrack has this id.
     */
    override fun setOffline(trackId: String, offline: Boolean) {
        runTransaction { realm ->
            RealmQueries.findFirstById(realm, trackId, PlaybackTrack::class.java)?.let {
                it.setHidden(offline)
                realm.insertOrUpdate(it)
            }
        }
    }

    override fun saveDataSetProto(dataSetProto: DataSetProto) {
        // The converter gets the open realm and the current time, and its data set is inserted
        // within the same transaction call.
        runTransaction { realm ->
            val dataSet = dataSetConverter.fromProtoRealm(realm, dataSetProto, clock.millis())
            insertDataSet(realm, dataSet)
        }
    }

    override fun getOfflineTracks(trackIds: List<String>): RealmResults<PlaybackTrack> {
        return queryList { realm ->
            realm.where(PlaybackTrack::class.java).`in`("id", trackIds.toTypedArray()).findAll()
        }
    }

    /**
     * Makes the flag match the given list: flagged tracks outside it are cleared, unflagged tracks
     * inside it are set, and tracks that already match are left alone. For example, with A and B
     * flagged and the list [B, C], A is cleared, C is set and B is untouched; an id with no
     * PlaybackTrack row changes nothing.
     */
    override fun setDownloadedTracks(downloadTrackIds: List<String>) =
        runTransaction { realm ->
            // Offline tracks whose id is not in the given list
            val completedTracks = realm
                .where(PlaybackTrack::class.java)
                .equalTo("isOfflineTrack", true)
                .not()
                .`in`("id", downloadTrackIds.toTypedArray())
                .findAll()
            if (completedTracks.isNotEmpty()) {
                completedTracks.forEach { track -> track.setHidden(false) }
                realm.insertOrUpdate(completedTracks)
            }

            val otherTracks = realm
                .where(PlaybackTrack::class.java)
                .equalTo("isOfflineTrack", false)
                .`in`("id", downloadTrackIds.toTypedArray())
                .findAll()
            if (otherTracks.isNotEmpty()) {
                otherTracks.forEach { track -> track.setHidden(true) }
                realm.insertOrUpdate(otherTracks)
            }
        }
}
