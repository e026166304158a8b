package app.myplaylist.sync

import app.playlist.model.PlaylistDetail
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings
import app.realm.d1

/**
 * Read-side queries over stored playlist details, by id or sorted and filtered.
 */
interface MyPlaylistSource {

    fun getAll(): d1<PlaylistDetail>

    fun count(): Long

    fun countLocal(): Long

    fun findById(playlistId: String): d1<PlaylistDetail>

    fun getSorted(sortSetting: MyPlaylistSortSettings.ForPlaylist, searchText: String?): d1<PlaylistDetail>

    fun containsTrack(trackId: String, playlistId: String): Boolean
}
