/*
 * Reads the stored music chart inside a Realm scope and turns the playlists of its first entry
 * into media items typed as top song playlists.
 */
package app.cache.chart.list

import android.support.v4.media.MediaBrowserCompat
import app.cache.browser.converter.MediaItemConverter
import app.data.realm.RealmUtil
import app.playback.MusicChartContentProvider
import f.a.e.playlist.PlaylistType as MediaBrowserPlaylistType
import io.reactivex.rxjava3.core.Maybe

class MusicChartPlaylistsSourceImpl(
    private val realmUtil: RealmUtil,
    private val musicChartContentQuery: MusicChartContentProvider,
    private val playlistMediaItemConverter: MediaItemConverter
) : MusicChartPlaylistsSource {

    override operator fun invoke(): Maybe<List<MediaBrowserCompat.MediaItem>> {
        // fromCallable defers the read until subscription, and a null result makes the Maybe
        // complete empty.
        return Maybe.fromCallable {
            realmUtil.withRealm {
                musicChartContentQuery.get()
                    .firstOrNull()
                    ?.items
                    ?.mapNotNull {
                        // Playlists that convert to null are dropped, so the list can be shorter.
                        playlistMediaItemConverter.fromPlaylist(it, MediaBrowserPlaylistType.TOP_SONG_PLAYLIST)
                    }
            }
        }
    }
}
