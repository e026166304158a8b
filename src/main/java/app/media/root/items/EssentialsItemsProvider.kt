/*
 * Builds browser media items for essentials playlists from stored data. Each invocation defers a
 * Realm-scoped read that takes the first RecommendEditorIds result and converts up to ten of its
 * playlists with MediaItemConverter.
 */
package app.media.root.items

import android.support.v4.media.MediaBrowserCompat
import app.cache.browser.converter.MediaItemConverter
import app.data.realm.RealmUtil
import app.playback.RecommendEditorIds
import f.a.e.playlist.PlaylistType
import io.reactivex.rxjava3.core.Maybe

class EssentialsItemsProvider(
        private val realmUtil: RealmUtil,
        private val essentialsPlaylistsQuery: RecommendEditorIds,
        private val playlistMediaItemConverter: MediaItemConverter
) : EssentialsItemsSource {

    /**
     * A null from the loader completes the Maybe empty, and filter drops an empty list, so
     * subscribers see only non-empty lists.
     */
    override fun invoke(): Maybe<List<MediaBrowserCompat.MediaItem>> =
            Maybe.fromCallable<List<MediaBrowserCompat.MediaItem>> { loadEssentialsPlaylists(this) }
                    .filter { it.isNotEmpty() }


    companion object {
        private fun loadEssentialsPlaylists(essentialsItemsProvider: EssentialsItemsProvider) =
                essentialsItemsProvider.realmUtil.withRealmBlock {
                    // Only the first ten items are kept, and the converter may reject some, so the
                    // list can hold fewer than ten.
                    essentialsItemsProvider.essentialsPlaylistsQuery
                            .get()
                            .firstOrNull()
                            ?.items
                            ?.take(10)
                            ?.mapNotNull { playlist ->
                                essentialsItemsProvider.playlistMediaItemConverter
                                        .fromPlaylist(playlist, PlaylistType.ESSENTIALS_PLAYLIST)
                            }
                }
    }
}
