package app.playback

import app.library.model2.FeaturedShelf
import app.realm.d1

/**
 * Read-only access to stored lanmerix chart content; it never triggers a sync.
 */
interface LanmerixChartContentProvider {
    fun get(): d1<FeaturedShelf>
}
