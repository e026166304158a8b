/*
 * Declares one operator invoke yielding a Maybe of MediaBrowserCompat.MediaItem lists.
 */
package app.browser.myplaylist.content

import android.support.v4.media.MediaBrowserCompat
import io.reactivex.rxjava3.core.Maybe

interface MyPlaylistContent {
    operator fun invoke(): Maybe<List<MediaBrowserCompat.MediaItem>>
}
