package f.a.e.o2.ranking.store

import app.data.realm.RealmQueries
import app.ranking.model.TrackStats
import io.realm.RealmResults
import io.realm.Realm

/**
 * A stateless object, so one instance serves every queryList call.
 */
object PlaylistRankingQuery : (Realm) -> RealmResults<TrackStats> {
    /**
     * The singleton row is stored under the key "id".
     */
    override fun invoke(realm: Realm): RealmResults<TrackStats> = RealmQueries.findAllByField(realm, "key", "id", TrackStats::class.java)
}
