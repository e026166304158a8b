/*
 * Declares a deferred source that yields at most one list of media items.
 */
package app.cache.chart.list

import android.support.v4.media.MediaBrowserCompat
import io.reactivex.rxjava3.core.Maybe

interface TrendsPlaylistsSource {
    operator fun invoke(): Maybe<List<MediaBrowserCompat.MediaItem>>
}
