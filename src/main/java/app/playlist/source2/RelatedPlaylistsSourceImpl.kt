package app.playlist.source2

import app.myplaylist.sync.RelatedPlaylistsProvider
import app.playlist.model.RelatedPlaylists
import app.core.domain.usecase.deferFlowable
import g.a.u.b.j_2
import io.realm.RealmResults

class RelatedPlaylistsSourceImpl(
    private val relatedPlaylistsQuery: RelatedPlaylistsProvider
) : RelatedPlaylistsSource {
    /**
     * The provider call sits inside deferFlowable; playlistId is forwarded without checks or
     * mapping.
     */
    override fun getRelatedPlaylists(playlistId: String): j_2<RealmResults<RelatedPlaylists>> =
        deferFlowable {
            relatedPlaylistsQuery.getRelatedPlaylists(playlistId)
        }
}
