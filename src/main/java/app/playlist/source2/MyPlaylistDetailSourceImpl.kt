package app.playlist.source2

import app.myplaylist.sync.MyPlaylistSource
import app.playlist.model.PlaylistDetail
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import app.realm.d1

class MyPlaylistDetailSourceImpl(
    private val myPlaylistQuery: MyPlaylistSource
) : MyPlaylistDetailSource {
    /**
     * findById runs inside the deferFlowable block, not directly in this method.
     */
    override fun getMyPlaylistDetail(playlistId: String): Flowable<d1<PlaylistDetail>> =
        deferFlowable {
            myPlaylistQuery.findById(playlistId)
        }
}
