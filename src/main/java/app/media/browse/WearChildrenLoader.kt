/*
 * Loads a Wear media ID's child items as a Maybe that may complete empty.
 */
package app.media.browse

import android.support.v4.media.MediaBrowserCompat
import io.reactivex.rxjava3.core.Maybe

fun interface WearChildrenLoader {
    fun loadChildren(mediaId: String): Maybe<List<MediaBrowserCompat.MediaItem>>
}
