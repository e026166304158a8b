/*
 * Declares read access to stored playlist details as Realm results: all of them, one by id, sorted
 * and filtered by settings and search text, plus two counts and a check for whether a playlist
 * holds a track.
 */
package app.myplaylist.sync

import app.playlist.model.PlaylistDetail
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings
import io.realm.RealmResults

interface MyPlaylistSource {

    fun getAll(): RealmResults<PlaylistDetail>

    fun count(): Long

    fun countLocal(): Long

    fun findById(playlistId: String): RealmResults<PlaylistDetail>

    fun getSorted(sortSetting: MyPlaylistSortSettings.ForPlaylist, searchText: String?): RealmResults<PlaylistDetail>

    fun containsTrack(trackId: String, playlistId: String): Boolean
}
