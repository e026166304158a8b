package app.media.browse

import android.support.v4.media.MediaBrowserCompat
import app.auto.menu.AutoMenuProvider
import g.a.u.b.o_2

class MediaChildrenLoaderImpl(
    private val autoMediaBrowser: AutoMenuProvider
) : MediaChildrenLoader {
    /**
     * Passes the id unchanged; empty or unknown ids follow AutoMenuProvider's handling.
     */
    override fun loadChildren(mediaId: String): o_2<List<MediaBrowserCompat.MediaItem>> =
        autoMediaBrowser.getChildren(mediaId)
}
