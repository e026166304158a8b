package app.playlist.source2

import app.myplaylist.sync.RelatedPlaylistsProvider
import app.playlist.model.RelatedPlaylists
import app.core.domain.usecase.deferFlowable
import g.a.u.b.j_2
import app.realm.d1

class RelatedPlaylistsSourceImpl(
    private val relatedPlaylistsQuery: RelatedPlaylistsProvider
) : RelatedPlaylistsSource {
    /**
     * The provider call sits inside deferFlowable; playlistId is forwarded without checks or
     * mapping.
     */
    override fun getRelatedPlaylists(playlistId: String): j_2<d1<RelatedPlaylists>> =
        deferFlowable {
            relatedPlaylistsQuery.getRelatedPlaylists(playlistId)
        }
}
