/*
 * Implements MyPlaylistDetailSource by passing the playlist id to MyPlaylistSource.findById.
 */
package app.playlist.source2

import app.myplaylist.sync.MyPlaylistSource
import app.playlist.model.PlaylistDetail
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class MyPlaylistDetailSourceImpl(
    private val myPlaylistQuery: MyPlaylistSource
) : MyPlaylistDetailSource {
    override fun getMyPlaylistDetail(playlistId: String): Flowable<RealmResults<PlaylistDetail>> =
        deferFlowable {
            // The lookup sits inside the lambda handed to deferFlowable, not in the method body
            // itself.
            myPlaylistQuery.findById(playlistId)
        }
}
