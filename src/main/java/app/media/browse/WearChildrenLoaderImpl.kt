package app.media.browse

import android.support.v4.media.MediaBrowserCompat
import app.wear.media.menu.WearMenuSource
import g.a.u.b.o_2

class WearChildrenLoaderImpl(
    private val wearMediaBrowser: WearMenuSource
) : WearChildrenLoader {
    /**
     * Forwards the id unchanged to WearMenuSource and returns its result as is.
     */
    override fun loadChildren(mediaId: String): o_2<List<MediaBrowserCompat.MediaItem>> =
        wearMediaBrowser.loadChildren(mediaId)
}
