/*
 * Lists playlists from MyPlaylistSource as media browser items, ordered by the current sort
 * setting. invoke takes one value from the sort-setting stream and clears its filters. It then
 * queries and converts the playlists inside RealmUtil.withRealm. The Maybe is empty if the stream
 * completes without emitting; otherwise it emits a list, which may be empty.
 */
package app.browser.myplaylist.content

import android.support.v4.media.MediaBrowserCompat
import app.browser.playlist.convert.MediaItemConverter
import app.data.realm.RealmUtil
import app.myplaylist.sync.MyPlaylistSource
import app.sort.setting.MyPlaylistSortObserver
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings
import io.reactivex.rxjava3.core.Maybe

internal class MyPlaylistContentImpl(
    private val realmUtil: RealmUtil,
    private val myPlaylistQuery: MyPlaylistSource,
    private val myPlaylistSortSettingQuery: MyPlaylistSortObserver,
    private val playlistMediaItemConverter: MediaItemConverter
) : MyPlaylistContent {

    override fun invoke(): Maybe<List<MediaBrowserCompat.MediaItem>> {
        return myPlaylistSortSettingQuery.observeSortSetting()
            .map { it.resetFilters() }
            .firstElement()
            .map { queryMyPlaylists(it) }
    }

    // Keeps the user's sort order but turns every filter off.
    private fun MyPlaylistSortSettings.ForPlaylist.resetFilters(): MyPlaylistSortSettings.ForPlaylist {
        return MyPlaylistSortSettings.ForPlaylist(
            sortCondition = this.sortCondition,
            filterByDownload = false,
            filterByPublic = false,
            filterByPrivate = false
        )
    }

    private fun queryMyPlaylists(sortSettings: MyPlaylistSortSettings.ForPlaylist): List<MediaBrowserCompat.MediaItem> {
        return realmUtil.withRealm {
            // mapIndexed passes each playlist's position in the sorted order, so the first
            // playlist gets index 0.
            myPlaylistQuery.getSorted(sortSettings, null).mapIndexed { index, playlist ->
                playlistMediaItemConverter.fromMyPlaylist(playlist, index)
            }
        }
    }
}
