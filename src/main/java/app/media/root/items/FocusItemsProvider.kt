/*
 * Builds browser media items for focus playlists from stored data. Each invocation runs a
 * Realm-scoped read that takes the first FocusContentSource result and converts every item of its
 * cover with MediaItemConverter, tagging each item as a focus playlist.
 */
package app.media.root.items

import android.support.v4.media.MediaBrowserCompat
import app.cache.browser.converter.MediaItemConverter
import app.data.realm.RealmUtil
import app.playback.FocusContentSource as FocusContentQuery
import f.a.e.playlist.PlaylistType
import io.reactivex.rxjava3.core.Maybe

class FocusItemsProvider(
    private val realmUtil: RealmUtil,
    private val focusContentQuery: FocusContentQuery,
    private val playlistMediaItemConverter: MediaItemConverter
) : FocusItemsSource {

    /**
     * The loader returns null when there is no result, cover or item list, which completes the
     * Maybe empty; filter likewise drops an empty list.
     */
    override fun invoke(): Maybe<List<MediaBrowserCompat.MediaItem>> =
        Maybe.fromCallable<List<MediaBrowserCompat.MediaItem>> { loadFocusPlaylists(this) }
            .filter { it.isNotEmpty() }

    companion object {
        private fun loadFocusPlaylists(focusItemsProvider: FocusItemsProvider) =
            focusItemsProvider
                .realmUtil
                .withRealmBlock {
                    // Unlike the essentials provider, no limit is applied here, and items the
                    // converter rejects are dropped.
                    focusItemsProvider
                        .focusContentQuery
                        .get()
                        .firstOrNull()
                        ?.cover
                        ?.items
                        ?.mapNotNull { playlist ->
                            focusItemsProvider
                                .playlistMediaItemConverter
                                .fromPlaylist(playlist, PlaylistType.FOCUS_PLAYLIST)
                        }
                }
    }
}
