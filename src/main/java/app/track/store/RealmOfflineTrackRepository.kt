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
     * The flag is stored as isHidden, and nothing happens when no PlaybackTrack has this id.
     */
    override fun setOffline(trackId: String, offline: Boolean) {
        runTransaction { realm ->
            RealmQueries.findFirstById(realm, trackId, PlaybackTrack::class.java)?.let {
                it.isHidden = offline
                realm.s1(it)
            }
        }
    }

    override fun saveDataSetProto(dataSetProto: DataSetProto) {
        runTransaction { realm ->
            val dataSet = dataSetConverter.fromProtoRealm(realm, dataSetProto, clock.millis())
            insertDataSet(realm, dataSet)
        }
    }

    override fun getOfflineTracks(trackIds: List<String>): RealmResults<PlaybackTrack> {
        return queryList { realm ->
            realm.z1(PlaybackTrack::class.java).q("id", trackIds.toTypedArray()).n()
        }
    }

    override fun setDownloadedTracks(downloadTrackIds: List<String>) =
        runTransaction { realm ->
            // Offline tracks whose id is not in the given list
            val completedTracks = realm
                .z1(PlaybackTrack::class.java)
                .k("isOfflineTrack", true)
                .C()
                .q("id", downloadTrackIds.toTypedArray())
                .n()
            // Tracks matched here are made visible, and the write is skipped when nothing matched.
            if (completedTracks.isNotEmpty()) {
                completedTracks.forEach { track -> track.isHidden = false }
                realm.w1(completedTracks)
            }

            // This runs after the first batch is written, inside the same transaction.
            val otherTracks = realm
                .z1(PlaybackTrack::class.java)
                .k("isOfflineTrack", false)
                .q("id", downloadTrackIds.toTypedArray())
                .n()
            // Tracks matched here are hidden, and again nothing is written when the match is
            // empty.
            if (otherTracks.isNotEmpty()) {
                otherTracks.forEach { track -> track.isHidden = true }
                realm.w1(otherTracks)
            }
        }
}
