/*
 * Reads the playCount of the first TrackStats row whose key field equals "id", or null when no row
 * matches.
 */
package f.a.e.o2.ranking.store

import app.data.realm.RealmQueries
import app.ranking.model.TrackStats
import io.realm.Realm

object PlaylistIdQuery : (Realm) -> Long? {
    override fun invoke(realm: Realm): Long? {
        // 先頭の一件を取得する
        val rankedTrack: TrackStats? = RealmQueries.findFirstByField(realm, "key", "id", TrackStats::class.java)
        return rankedTrack?.playCount
    }
}
