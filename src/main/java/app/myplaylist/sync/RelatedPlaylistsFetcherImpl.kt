package app.myplaylist.sync

import app.playlist.remote.PlaylistApi
import app.myplaylist.sync2.RelatedPlaylistsStorage
import g.a.u.b.c_2
import g.a.u.l.a

class RelatedPlaylistsFetcherImpl(
    private val playlistApi: PlaylistApi,
    private val relatedPlaylistsRepository: RelatedPlaylistsStorage
) : RelatedPlaylistsFetcher  {
    /**
     * The response is saved under the requested playlistId, and limit goes to the API unchanged.
     */
    override fun fetchRelatedPlaylists(playlistId: String, limit: Int): c_2 {
        // Runs on the IO scheduler, stores the response, then completes without a value
        return playlistApi.getRelatedPlaylists(playlistId, limit)
            .H(a.c())
            .l { relatedPlaylists ->
                relatedPlaylistsRepository.saveRelatedPlaylists(playlistId, relatedPlaylists)
            }
            .v()
    }
}
