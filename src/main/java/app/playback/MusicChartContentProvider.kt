package app.playback

import app.library.model2.AlbumState
import app.realm.d1

/**
 * Read-only access to stored music chart content; it never triggers a sync.
 */
interface MusicChartContentProvider {
    fun get(): d1<AlbumState>
}
