/*
 * Exposes the locally stored playlist ranking as Realm results of TrackStats.
 */
package f.a.e.ranking

import app.ranking.model.TrackStats
import io.realm.RealmResults

interface RankedPlaylistsProvider {
    fun get(): RealmResults<TrackStats>
}
