/*
 * Has the album saver save an artist's next album page with page size 20, returning the saver's
 * Completable.
 */
package app.artist.source

import app.artist.ArtistAlbumsSaver
import io.reactivex.rxjava3.core.Completable

class ArtistAlbumsPagedCommandSource(
    private val artistAlbumsCommand: ArtistAlbumsSaver
) : ArtistAlbumsPagedSource {

    companion object {
        private const val pageSize = 20
    }

    override fun getArtistAlbumsPaged(artistId: String): Completable {
        return artistAlbumsCommand.saveNextPage(artistId, pageSize)
    }
}
