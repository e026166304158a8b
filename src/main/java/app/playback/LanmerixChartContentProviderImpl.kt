package app.playback

import app.library.model2.FeaturedShelf
import app.music.charts.sections.LanmerixChartRepository
import app.realm.d1

/**
 * Reads from the same repository that LanmerixChartSync merges into.
 */
class LanmerixChartContentProviderImpl(
    private val lanmerixChartContentRepository: LanmerixChartRepository
) : LanmerixChartContentProvider {
    override fun get(): d1<FeaturedShelf> {
        return lanmerixChartContentRepository.get()
    }
}
