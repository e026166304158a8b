/*
 * Has the album saver save an artist's first album page with page size 20, returning the saver's
 * Completable.
 */
package app.artist.source

import app.artist.ArtistAlbumsSaver
import io.reactivex.rxjava3.core.Completable

class ArtistAlbumsCommandSource(
    private val artistAlbumsCommand: ArtistAlbumsSaver
) : ArtistAlbumsSource {

    companion object {
        private const val pageSize = 20
    }

    override fun getArtistAlbums(artistId: String): Completable {
        return artistAlbumsCommand.saveFirstPage(artistId, pageSize)
    }
}
