/*
 * Contract for a stream of downloaded playlists as Realm records, sorted by a playlist sort
 * setting and narrowed by optional search text.
 */
package app.download.track.query

import app.track.sortrecord.PlaylistRecord
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

interface DownloadedPlaylistsSource {

    fun getDownloadedPlaylists(sortSetting: DownloadedSortSetting.ForPlaylist, searchText: String?): Flowable<RealmResults<PlaylistRecord>>

}
