/*
 * Declares a source that emits at most one list of media items.
 */
package app.cache.chart.list

import android.support.v4.media.MediaBrowserCompat
import io.reactivex.rxjava3.core.Maybe

interface MusicChartPlaylistsSource {
    operator fun invoke(): Maybe<List<MediaBrowserCompat.MediaItem>>
}
