/*
 * Builds browsable MediaItems from the first essentials record, read inside a Realm block, with at
 * most ten entries. invoke wraps the load in a Maybe. A missing record or an empty result ends as
 * an empty Maybe, so subscribers only receive a non-empty list.
 */
package app.home.mediaitems

import android.support.v4.media.MediaBrowserCompat.MediaItem
import app.browser.playlist.convert.MediaItemConverter
import app.data.realm.RealmUtil
import app.playback.RecommendEditorIds
import f.a.e.playlist.PlaylistType
import io.reactivex.rxjava3.core.Maybe

class EssentialsMediaItemsProvider(
    private val realmUtil: RealmUtil,
    private val essentialsPlaylistsQuery: RecommendEditorIds,
    private val playlistMediaItemConverter: MediaItemConverter
) : EssentialsMediaItemsSource {

    override fun invoke(): Maybe<List<MediaItem>> {
        // fromCallable runs the Realm read only on subscription. A null load result completes the
        // Maybe empty, and the filter does the same for an empty list.
        return Maybe.fromCallable<List<MediaItem>> { loadEssentialsMediaItems() }.filter { hasItems(it) }
    }

    private fun hasItems(list: List<MediaItem>): Boolean {
        return list.isNotEmpty()
    }

    private fun loadEssentialsMediaItems(): List<MediaItem>? {
        return realmUtil.withRealmBlock {
            // Only the first query result is used. take(10) runs before conversion, so a 25-item
            // playlist yields at most ten MediaItems, and fewer if the converter returns null for
            // some.
            essentialsPlaylistsQuery.get()
                    .firstOrNull()
                    ?.items
                    ?.take(10)
                    ?.map {
                        playlistMediaItemConverter.fromPlaylist(it,
                                                                PlaylistType.ESSENTIALS_PLAYLIST)
                    }
                    ?.filterNotNull()
        }
    }
}
