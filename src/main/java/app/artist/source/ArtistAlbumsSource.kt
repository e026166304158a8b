/*
 * Contract for an artist's albums, reporting only completion or error.
 */
package app.artist.source

import io.reactivex.rxjava3.core.Completable

interface ArtistAlbumsSource {
    fun getArtistAlbums(artistId: String): Completable
}
