/*
 * Declares a callable source whose Maybe emits a list of browsable essentials MediaItems or
 * completes empty.
 */
package app.home.mediaitems

import android.support.v4.media.MediaBrowserCompat.MediaItem
import io.reactivex.rxjava3.core.Maybe

interface EssentialsMediaItemsSource {
    operator fun invoke(): Maybe<List<MediaItem>>
}
