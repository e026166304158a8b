/*
 * Implements SortedMyPlaylistSource by forwarding the sort setting and user id to
 * MyPlaylistSource.getSorted.
 */
package app.playlist.source2

import app.myplaylist.sync.MyPlaylistSource
import app.playlist.model.PlaylistDetail
import app.resources.deferFlowable
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class SortedMyPlaylistSourceImpl(
    private val myPlaylistQuery: MyPlaylistSource
) : SortedMyPlaylistSource {
    override fun getSortedMyPlaylists(
        sortSetting: MyPlaylistSortSettings.ForPlaylist,
        userId: String?
    ): Flowable<RealmResults<PlaylistDetail>> =
        deferFlowable {
            // userId may be null and is passed through as is, so getSorted decides what a null
            // user id means; the call runs inside the deferFlowable lambda.
            myPlaylistQuery.getSorted(sortSetting, userId)
        }
}
