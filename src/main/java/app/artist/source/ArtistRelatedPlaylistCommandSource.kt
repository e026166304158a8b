/*
 * Fetches an artist's related playlists through the related playlist syncer with page size 20,
 * returning its Completable unchanged.
 */
package app.artist.source

import app.artist.ArtistRelatedPlaylistSyncer
import io.reactivex.rxjava3.core.Completable

class ArtistRelatedPlaylistCommandSource(
    private val artistRelatedPlaylistCommand: ArtistRelatedPlaylistSyncer
) : ArtistRelatedPlaylistSource {

    companion object {
        private const val pageSize = 20
    }

    override fun getArtistRelatedPlaylist(artistId: String): Completable {
        return artistRelatedPlaylistCommand.fetchRelatedPlaylists(artistId, pageSize)
    }
}
