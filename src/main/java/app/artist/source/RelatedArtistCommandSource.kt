/*
 * Serves related-artist requests by having an ArtistAlbumsFirstPageSaver save the artist's first
 * page with page size 20, returning its Completable.
 */
package app.artist.source

import app.artist.ArtistAlbumsFirstPageSaver
import io.reactivex.rxjava3.core.Completable

class RelatedArtistCommandSource(
    private val relatedArtistCommand: ArtistAlbumsFirstPageSaver
) : RelatedArtistSource {

    companion object {
        private const val pageSize = 20
    }

    override fun getRelatedArtist(artistId: String): Completable {
        return relatedArtistCommand.saveFirstPage(artistId, pageSize)
    }
}
