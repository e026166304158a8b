/*
 * Invokable contract that emits focus media items lazily as a Maybe.
 */
package app.media.root.items

import android.support.v4.media.MediaBrowserCompat
import io.reactivex.rxjava3.core.Maybe

interface FocusItemsSource {
    operator fun invoke(): Maybe<List<MediaBrowserCompat.MediaItem>>
}
