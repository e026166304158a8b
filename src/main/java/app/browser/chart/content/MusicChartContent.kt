/*
 * Declares one operator invoke yielding a Maybe of MediaBrowserCompat.MediaItem lists.
 */
package app.browser.chart.content

import android.support.v4.media.MediaBrowserCompat
import io.reactivex.rxjava3.core.Maybe

interface MusicChartContent {
    operator fun invoke(): Maybe<List<MediaBrowserCompat.MediaItem>>
}
