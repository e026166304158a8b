/*
 * Builds browsable MediaItems from the album items of the first new-music record, reading inside a
 * Realm block. invoke wraps the load in a Maybe. A missing record, a missing album or an empty
 * result ends as an empty Maybe, so subscribers only receive a non-empty list.
 */
package app.home.mediaitems

import android.support.v4.media.MediaBrowserCompat.MediaItem
import app.browser.playlist.convert.MediaItemConverter
import app.data.realm.RealmUtil
import app.playback.NewMusicContentProvider as NewMusicContentQuery
import f.a.e.playlist.PlaylistType
import io.reactivex.rxjava3.core.Maybe

class NewMusicMediaItemsProvider(
    private val realmUtil: RealmUtil,
    private val newMusicContentQuery: NewMusicContentQuery,
    private val playlistMediaItemConverter: MediaItemConverter
) : NewMusicMediaItemsSource {

    override fun invoke(): Maybe<List<MediaItem>> {
        // fromCallable runs the Realm read only on subscription. A null load result completes the
        // Maybe empty, and the filter does the same for an empty list.
        return Maybe.fromCallable<List<MediaItem>> { loadNewMusicMediaItems() }.filter { hasItems(it) }
    }

    private fun hasItems(list: List<MediaItem>): Boolean {
        return list.isNotEmpty()
    }

    private fun loadNewMusicMediaItems(): List<MediaItem>? {
        return realmUtil.withRealmBlock {
            // All album items are converted with no limit, and items the converter maps to null
            // are dropped.
            newMusicContentQuery.get()
                    .firstOrNull()
                    ?.album
                    ?.items
                    ?.map {
                        playlistMediaItemConverter.fromPlaylist(it,
                                                                PlaylistType.NEW_MUSIC)
                    }
                    ?.filterNotNull()

        }
    }
}
