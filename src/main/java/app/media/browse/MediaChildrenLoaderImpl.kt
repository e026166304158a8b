/*
 * Delegates child loading straight to the auto menu provider, passing the media ID and its Maybe
 * through unchanged.
 */
package app.media.browse

import android.support.v4.media.MediaBrowserCompat
import app.auto.menu.AutoMenuProvider
import io.reactivex.rxjava3.core.Maybe

class MediaChildrenLoaderImpl(
    private val autoMediaBrowser: AutoMenuProvider
) : MediaChildrenLoader {
    override fun loadChildren(mediaId: String): Maybe<List<MediaBrowserCompat.MediaItem>> =
        autoMediaBrowser.getChildren(mediaId)
}
