/*
 * Contract for serving a media browser tree: the root, the children of a menu id, and whether an
 * id names a menu.
 */
package app.wear.media.menu

import android.support.v4.media.MediaBrowserCompat

import androidx.media.MediaBrowserServiceCompat

import io.reactivex.rxjava3.core.Maybe

interface WearMenuSource {

    fun getRoot(): MediaBrowserServiceCompat.BrowserRoot

    fun loadChildren(mediaId: String): Maybe<List<MediaBrowserCompat.MediaItem>>

    fun isMenuId(mediaId: String): Boolean
}
