/*
 * Reads stored trends content inside RealmUtil.withRealm and turns its ranked entries into media
 * browser items. Maybe.fromCallable defers the query until subscription and runs it on the
 * subscribing thread.
 */
package app.browser.chart.content

import android.support.v4.media.MediaBrowserCompat
import app.browser.playlist.convert.MediaItemConverter
import app.data.realm.RealmUtil
import f.a.e.playlist.PlaylistType as MediaBrowserPlaylistType
import app.playback.TrendsContentStore
import io.reactivex.rxjava3.core.Maybe

internal class TrendsContentImpl(
    private val realmUtil: RealmUtil,
    private val trendsContentQuery: TrendsContentStore,
    private val playlistMediaItemConverter: MediaItemConverter
) : TrendsContent {

    override fun invoke(): Maybe<List<MediaBrowserCompat.MediaItem>> {
        return Maybe.fromCallable {
            fetchRankingPlaylists()
        }
    }

    // Null when no trends content is stored yet, which leaves the Maybe empty.
    private fun fetchRankingPlaylists(): List<MediaBrowserCompat.MediaItem>? {
        return realmUtil.withRealm {
            // Only the first stored record counts, and a null stats or tracks also gives null.
            // Each entry gets the RANKING_PLAYLIST type, and entries the converter rejects are
            // dropped.
            trendsContentQuery.get().firstOrNull()?.stats?.tracks?.mapNotNull { rankingItem ->
                playlistMediaItemConverter.fromPlaylist(rankingItem, MediaBrowserPlaylistType.RANKING_PLAYLIST)
            }
        }
    }

}
