/*
 * Passes the PlaylistRankingStore query results through unchanged, so the store's Realm
 * requirements apply directly to callers.
 */
package f.a.e.ranking

import app.ranking.model.TrackStats
import f.a.e.o2.ranking.store.PlaylistRankingStore
import io.realm.RealmResults

class RankedPlaylistsProviderImpl(private val rankedPlaylistsRepository: PlaylistRankingStore) : RankedPlaylistsProvider {
    override fun get(): RealmResults<TrackStats> {
        return rankedPlaylistsRepository.get()
    }
}
