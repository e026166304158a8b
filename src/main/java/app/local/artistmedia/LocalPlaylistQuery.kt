/*
 * Declares asynchronous playlist lookups: one playlist by media id, several by media ids, a
 * filtered list ordered by a sort condition, and a count of stored playlists.
 */
package app.local.artistmedia

import app.local.library.model.LocalPlaylist
import fm.awa.data.sort_filter.dto.local.LocalPlaylistSortCondition
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

interface LocalPlaylistQuery {
    fun getPlaylistByMediaId(playlistMediaId: String): Maybe<LocalPlaylist>
    fun getPlaylistsByFilterText(filterText: String?, sortCondition: LocalPlaylistSortCondition): Single<List<LocalPlaylist>>
    fun countPlaylists(): Single<Int>
    fun getPlaylistsByMediaIds(playlistMediaIds: List<String>): Single<List<LocalPlaylist>>
}
