package app.playback

import app.library.model2.FeaturedShelf
import app.music.charts.sections.LanmerixChartRepository
import io.realm.RealmResults

/**
 * Reads from the same repository that LanmerixChartSync merges into.
 */
class LanmerixChartContentProviderImpl(
    private val lanmerixChartContentRepository: LanmerixChartRepository
) : LanmerixChartContentProvider {
    override fun get(): RealmResults<FeaturedShelf> {
        return lanmerixChartContentRepository.charts
    }
}
