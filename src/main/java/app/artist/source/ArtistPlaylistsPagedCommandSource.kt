/*
 * Requests the next playlists for an artist from the playlist syncer with page size 20, returning
 * its Completable unchanged.
 */
package app.artist.source

import app.artist.ArtistPlaylistSyncer
import io.reactivex.rxjava3.core.Completable

class ArtistPlaylistsPagedCommandSource(
    val artistPlaylistsCommand: ArtistPlaylistSyncer
) : ArtistPlaylistsPagedSource {

    companion object {
        private val pageSize = 20
    }

    override fun getArtistPlaylistsPaged(artistId: String): Completable {
        return artistPlaylistsCommand.syncNextPlaylists(artistId, pageSize)
    }
}
