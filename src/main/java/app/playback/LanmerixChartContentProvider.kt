package app.playback

import app.library.model2.FeaturedShelf
import io.realm.RealmResults

/**
 * Read-only access to stored lanmerix chart content; it never triggers a sync.
 */
interface LanmerixChartContentProvider {
    fun get(): RealmResults<FeaturedShelf>
}
