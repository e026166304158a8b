package app.playlist.source2

import app.myplaylist.sync.PlaylistProvider
import app.playlist.model.Playlist
import app.core.domain.usecase.deferFlowable
import g.a.u.b.j_2
import io.realm.RealmResults

class PlaylistSourceImpl(
    private val playlistQuery: PlaylistProvider
) : PlaylistSource {
    /**
     * Delegates to PlaylistProvider inside deferFlowable; the id is not checked here, so an empty
     * id is passed on as is.
     */
    override fun getPlaylist(playlistId: String): j_2<RealmResults<Playlist>> =
        deferFlowable {
            playlistQuery.getPlaylist(playlistId)
        }
}
