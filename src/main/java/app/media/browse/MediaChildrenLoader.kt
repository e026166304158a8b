package app.media.browse

import android.support.v4.media.MediaBrowserCompat
import g.a.u.b.o_2

/**
 * Loads the child media items listed under the given media id.
 */
fun interface MediaChildrenLoader {
    fun loadChildren(mediaId: String): o_2<List<MediaBrowserCompat.MediaItem>>
}
