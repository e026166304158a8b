/*
 * Reads stored trends inside a Realm scope and converts the tracks in the first entry's stats into
 * media items of the ranking playlist type.
 */
package app.cache.chart.list

import android.support.v4.media.MediaBrowserCompat
import app.cache.browser.converter.MediaItemConverter
import app.data.realm.RealmUtil
import app.playback.TrendsContentStore
import f.a.e.playlist.PlaylistType as MediaBrowserPlaylistType
import io.reactivex.rxjava3.core.Maybe

class TrendsPlaylistsSourceImpl(
    private val realmUtil: RealmUtil,
    private val trendsContentQuery: TrendsContentStore,
    private val playlistMediaItemConverter: MediaItemConverter
) : TrendsPlaylistsSource {

    override operator fun invoke(): Maybe<List<MediaBrowserCompat.MediaItem>> {
        return Maybe.fromCallable {
            realmUtil.withRealm {
                // A missing entry, stats or tracks ends the chain as null, so the Maybe completes
                // empty.
                trendsContentQuery.get()
                    .firstOrNull()
                    ?.stats
                    ?.tracks
                    ?.mapNotNull {
                        // Tracks that convert to null are skipped.
                        playlistMediaItemConverter.fromPlaylist(it, MediaBrowserPlaylistType.RANKING_PLAYLIST)
                    }
            }
        }
    }
}
