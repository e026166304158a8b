/*
 * Implements the sorted playlist source with the same DownloadedPlaylistQuery type the
 * single-playlist source uses. It passes the sort setting and optional search text to
 * getSortedPlaylists inside a deferFlowable block.
 */
package app.download.track.query

import app.download.query.DownloadedPlaylistQuery
import app.track.sortrecord.PlaylistRecord
import app.resources.deferFlowable
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

class RealDownloadedPlaylistsSource(private val downloadedPlaylistQuery: DownloadedPlaylistQuery) : DownloadedPlaylistsSource {

    override fun getDownloadedPlaylists(sortSetting: DownloadedSortSetting.ForPlaylist, searchText: String?): Flowable<RealmResults<PlaylistRecord>> {
        return deferFlowable {
            // searchText goes to the keyword parameter unchanged, so a null searchText reaches the
            // query as null.
            downloadedPlaylistQuery.getSortedPlaylists(sortSetting = sortSetting, keyword = searchText)
        }
    }

}
