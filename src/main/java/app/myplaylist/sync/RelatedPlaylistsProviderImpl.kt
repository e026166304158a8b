/*
 * Reads the related playlists stored for a playlist id through the storage's observe query, the
 * same storage type the related-playlists fetcher saves into.
 */
package app.myplaylist.sync

import app.playlist.model.RelatedPlaylists
import app.myplaylist.sync2.RelatedPlaylistsStorage
import io.realm.RealmResults

class RelatedPlaylistsProviderImpl(
    private val relatedPlaylistsRepository: RelatedPlaylistsStorage
): RelatedPlaylistsProvider {
    override fun getRelatedPlaylists(playlistId: String): RealmResults<RelatedPlaylists> {
        return relatedPlaylistsRepository.observeRelatedPlaylists(playlistId)
    }
}
