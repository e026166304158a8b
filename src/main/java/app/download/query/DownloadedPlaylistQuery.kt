/*
 * Read-side contract for downloaded playlists: lookup by id, a sorted keyword-filtered list, and a
 * list of all, each returned as Realm results.
 */
package app.download.query

import app.track.sortrecord.PlaylistRecord
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.realm.RealmResults

interface DownloadedPlaylistQuery {
    fun getDownloadedPlaylist(playlistId: String): RealmResults<PlaylistRecord>
    fun getSortedPlaylists(sortSetting: DownloadedSortSetting.ForPlaylist, keyword: String?): RealmResults<PlaylistRecord>
    fun getAllPlaylists(): RealmResults<PlaylistRecord>
}
