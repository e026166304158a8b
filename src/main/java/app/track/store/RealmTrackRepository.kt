/*
 * Writes track detail list protos to Realm and reads TrackLabel rows by track id, using the
 * transaction and query helpers of BaseRealmRepository.
 */
package app.track.store

import app.Clock
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.track.converter.TrackDetailListConverter
import app.playback.track.TrackLabel
import fm.awa.data.proto.TrackDetailListProto
import io.realm.RealmResults

class RealmTrackRepository(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val trackDetailConverter: TrackDetailListConverter,
) : BaseRealmRepository(realmUtil), TrackRepository {
    /**
     * The embedded data set is converted with the clock's current millis and inserted before the
     * converted detail list, both inside one transaction call.
     */
    override fun saveTrackDetailList(proto: TrackDetailListProto) = runTransaction { realm ->
        val dataSet = dataSetConverter.fromProtoRealm(realm, proto.dataSet, clock.millis())
        insertDataSet(realm, dataSet)
        val trackDetailList = trackDetailConverter.convert(proto)
        realm.insertOrUpdate(trackDetailList)
    }

    override fun getTrackDuration(trackId: String): Long? = queryValue {
        // Yields the timestamp of the first TrackLabel with this id, or null when no such row
        // exists.
        RealmQueries.findFirstById(it, trackId, TrackLabel::class.java)?.timestamp
    }

    override fun getTrack(trackId: String): RealmResults<TrackLabel> = queryList {
        RealmQueries.findAllById(it, trackId, TrackLabel::class.java)
    }

}
