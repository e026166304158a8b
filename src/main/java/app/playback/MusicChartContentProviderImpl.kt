/*
 * Provides the chart content by delegating directly to the site ranking genres source and
 * returning its Realm results as they come.
 */
package app.playback

import app.library.model2.AlbumState
import app.music.charts.sections.SiteRankingGenresSource
import io.realm.RealmResults

class MusicChartContentProviderImpl(
    private val musicChartContentRepository: SiteRankingGenresSource
) : MusicChartContentProvider {
    override fun get(): RealmResults<AlbumState> {
        return musicChartContentRepository.get()
    }
}
