package f.a.e.o2.ranking.store

import app.data.realm.RealmQueries
import app.ranking.model.TrackStats
import app.realm.d1
import app.realm.l0

/**
 * A stateless object, so one instance serves every queryList call.
 */
object PlaylistRankingQuery : (l0) -> d1<TrackStats> {
    /**
     * The field name "id" is passed as given to findAllById.
     */
    override fun invoke(realm: l0): d1<TrackStats> = RealmQueries.findAllById(realm, "id", TrackStats::class.java)
}
