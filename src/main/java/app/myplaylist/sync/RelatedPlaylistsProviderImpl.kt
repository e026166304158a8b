package app.myplaylist.sync

import app.playlist.model.RelatedPlaylists
import app.myplaylist.sync2.RelatedPlaylistsStorage
import app.realm.d1

class RelatedPlaylistsProviderImpl(
    private val relatedPlaylistsRepository: RelatedPlaylistsStorage
): RelatedPlaylistsProvider {
    /**
     * Reads from the same storage that RelatedPlaylistsFetcherImpl writes to.
     */
    override fun getRelatedPlaylists(playlistId: String): d1<RelatedPlaylists> {
        return relatedPlaylistsRepository.observeRelatedPlaylists(playlistId)
    }
}
