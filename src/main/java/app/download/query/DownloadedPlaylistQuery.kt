package app.download.query

import app.track.sortrecord.PlaylistRecord
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import app.realm.d1

/**
 * Read access to downloaded playlists. Only the sorted query takes a keyword, and it may be null.
 */
interface DownloadedPlaylistQuery {
    fun getDownloadedPlaylist(playlistId: String): d1<PlaylistRecord>
    fun getSortedPlaylists(sortSetting: DownloadedSortSetting.ForPlaylist, keyword: String?): d1<PlaylistRecord>
    fun getAllPlaylists(): d1<PlaylistRecord>
}
