/*
 * Reads stored chart content inside RealmUtil.withRealm and turns it into media browser items.
 * Maybe.fromCallable defers the query until subscription and runs it on the subscribing thread.
 */
package app.browser.chart.content

import android.support.v4.media.MediaBrowserCompat
import app.browser.playlist.convert.MediaItemConverter
import app.data.realm.RealmUtil
import f.a.e.playlist.PlaylistType as MediaBrowserPlaylistType
import app.playback.MusicChartContentProvider
import io.reactivex.rxjava3.core.Maybe

internal class MusicChartContentImpl(
    private val realmUtil: RealmUtil,
    private val musicChartContentQuery: MusicChartContentProvider,
    private val playlistMediaItemConverter: MediaItemConverter
) : MusicChartContent {

    override fun invoke(): Maybe<List<MediaBrowserCompat.MediaItem>> {
        return Maybe.fromCallable {
            fetchTopSongPlaylists()
        }
    }

    // Null when no chart content is stored yet, which leaves the Maybe empty.
    private fun fetchTopSongPlaylists(): List<MediaBrowserCompat.MediaItem>? {
        return realmUtil.withRealm {
            // Only the first stored record is read, and each playlist gets the TOP_SONG_PLAYLIST
            // type. Playlists the converter maps to null are dropped, so an empty list can still
            // be emitted.
            musicChartContentQuery.get().firstOrNull()?.items?.mapNotNull { item ->
                playlistMediaItemConverter.fromPlaylist(item, MediaBrowserPlaylistType.TOP_SONG_PLAYLIST)
            }
        }
    }

}
