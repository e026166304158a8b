/*
 * Has the playlist syncer sync an artist's playlists with page size 20, returning its Completable
 * unchanged.
 */
package app.artist.source

import app.artist.ArtistPlaylistSyncer
import io.reactivex.rxjava3.core.Completable

class ArtistPlaylistsCommandSource(
    val artistPlaylistsCommand: ArtistPlaylistSyncer
) : ArtistPlaylistsSource {

    companion object {
        private const val pageSize = 20
    }

    override fun getArtistPlaylists(artistId: String): Completable {
        return artistPlaylistsCommand.syncPlaylists(artistId, pageSize)
    }
}
