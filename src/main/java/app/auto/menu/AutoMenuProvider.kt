/*
 * Contract for a media-browser menu tree: the root, whether an id names a menu, and a menu's
 * children loaded asynchronously.
 */
package app.auto.menu

import android.support.v4.media.MediaBrowserCompat

import androidx.media.MediaBrowserServiceCompat

import io.reactivex.rxjava3.core.Maybe

interface AutoMenuProvider {
    fun getChildren(mediaId: String): Maybe<List<MediaBrowserCompat.MediaItem>>
    fun getRoot(): MediaBrowserServiceCompat.BrowserRoot
    fun hasMenu(mediaId: String): Boolean
}
