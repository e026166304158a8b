/*
 * Takes the current sort setting once and clears its filters, then inside a Realm scope loads the
 * sorted my-playlists and converts each one with its position.
 */
package app.cache.myplaylist.list

import android.support.v4.media.MediaBrowserCompat
import app.cache.browser.converter.MediaItemConverter
import app.data.realm.RealmUtil
import app.myplaylist.sync.MyPlaylistSource
import app.sort.setting.MyPlaylistSortObserver
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings
import io.reactivex.rxjava3.core.Maybe

class MyPlaylistItemsSourceImpl(
    private val realmUtil: RealmUtil,
    private val myPlaylistQuery: MyPlaylistSource,
    private val myPlaylistSortSettingQuery: MyPlaylistSortObserver,
    private val playlistMediaItemConverter: MediaItemConverter
) : MyPlaylistItemsSource {

    override operator fun invoke(): Maybe<List<MediaBrowserCompat.MediaItem>> {
        return myPlaylistSortSettingQuery.observeSortSetting()
            .map { it.withoutFilters() }
            .firstElement()
            .map { sortSetting ->
                realmUtil.withRealm {
                    myPlaylistQuery.getSorted(sortSetting, null)
                        .mapIndexed { idx, i -> playlistMediaItemConverter.fromMyPlaylist(i, idx) }
                }
            }
    }

    // Keeps only the sort condition; every filter is turned off.
    private fun MyPlaylistSortSettings.ForPlaylist.withoutFilters() =
        MyPlaylistSortSettings.ForPlaylist(sortCondition, filterByDownload = false, filterByPublic = false, filterByPrivate = false)
}
