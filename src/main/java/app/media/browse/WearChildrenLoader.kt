package app.media.browse

import android.support.v4.media.MediaBrowserCompat
import g.a.u.b.o_2

/**
 * Loads child media items under a media id for Wear browsing.
 */
fun interface WearChildrenLoader {
    fun loadChildren(mediaId: String): o_2<List<MediaBrowserCompat.MediaItem>>
}
