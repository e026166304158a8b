/*
 * Contract for a further album page, reporting only completion or error.
 */
package app.artist.source

import io.reactivex.rxjava3.core.Completable

interface ArtistAlbumsPagedSource {
    fun getArtistAlbumsPaged(artistId: String): Completable
}
