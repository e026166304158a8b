package app.playlist.source2

import app.myplaylist.sync.MyPlaylistSource
import app.playlist.model.PlaylistDetail
import app.core.domain.usecase.deferFlowable
import g.a.u.b.j_2
import io.realm.RealmResults

class MyPlaylistDetailSourceImpl(
    private val myPlaylistQuery: MyPlaylistSource
) : MyPlaylistDetailSource {
    /**
     * findById runs inside the deferFlowable block, not directly in this method.
     */
    override fun getMyPlaylistDetail(playlistId: String): j_2<RealmResults<PlaylistDetail>> =
        deferFlowable {
            myPlaylistQuery.findById(playlistId)
        }
}
