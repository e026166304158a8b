/*
 * Delegates Wear child loading straight to the Wear menu source, passing the media ID and its
 * Maybe through unchanged.
 */
package app.media.browse

import android.support.v4.media.MediaBrowserCompat
import app.wear.media.menu.WearMenuSource
import io.reactivex.rxjava3.core.Maybe

class WearChildrenLoaderImpl(
    private val wearMediaBrowser: WearMenuSource
) : WearChildrenLoader {
    override fun loadChildren(mediaId: String): Maybe<List<MediaBrowserCompat.MediaItem>> =
        wearMediaBrowser.loadChildren(mediaId)
}
