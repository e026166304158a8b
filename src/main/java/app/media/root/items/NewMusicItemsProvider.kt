/*
 * Builds browser media items for new music from stored data. Each invocation defers a Realm-scoped
 * read of the first NewMusicContentProvider result and converts its album items with
 * MediaItemConverter, tagging each item as new music.
 */
package app.media.root.items

import android.support.v4.media.MediaBrowserCompat
import app.cache.browser.converter.MediaItemConverter
import app.data.realm.RealmUtil
import app.playback.NewMusicContentProvider as NewMusicContentQuery
import f.a.e.playlist.PlaylistType
import io.reactivex.rxjava3.core.Maybe

class NewMusicItemsProvider(
        private val realmUtil: RealmUtil,
        private val newMusicContentQuery: NewMusicContentQuery,
        private val playlistMediaItemConverter: MediaItemConverter
) : NewMusicItemsSource {

    /**
     * A missing result, album or item list makes the loader return null, so the Maybe completes
     * empty, as it does after filter removes an empty list.
     */
    override fun invoke(): Maybe<List<MediaBrowserCompat.MediaItem>> =
            Maybe.fromCallable<List<MediaBrowserCompat.MediaItem>> {
                loadNewMusicPlaylists()
            }
            .filter { it.isNotEmpty() }

    private fun loadNewMusicPlaylists() =
            realmUtil.withRealmBlock {
                // Every album item is tried, and converter rejections are skipped.
                newMusicContentQuery
                        .get()
                        .firstOrNull()
                        ?.album
                        ?.items
                        ?.mapNotNull { playlist ->
                            playlistMediaItemConverter.fromPlaylist(playlist, PlaylistType.NEW_MUSIC)
                        }
            }
}
