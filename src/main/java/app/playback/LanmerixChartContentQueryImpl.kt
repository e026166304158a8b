/*
 * Answers a genre lookup by passing the genre straight to the ranking source's findRanking and
 * returning its live Realm results unchanged, with no network access.
 */
package app.playback

import app.library.model2.PlaylistGenre
import app.library.model2.ShelfContent
import app.music.charts.sections.LanmerixRankingSource
import io.realm.RealmResults

class LanmerixChartContentQueryImpl(
    private val lanmerixChartRepository: LanmerixRankingSource
) : LanmerixChartContentQuery {
    override fun getById(id: PlaylistGenre): RealmResults<ShelfContent> {
        return lanmerixChartRepository.findRanking(id)
    }
}
