package f.a.e.ranking

import app.ranking.model.TrackStats
import app.realm.d1

/**
 * Read side of the playlist ranking.
 */
interface RankedPlaylistsProvider {
    fun get(): d1<TrackStats>
}
