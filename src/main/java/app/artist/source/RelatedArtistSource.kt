/*
 * Contract for an artist's related artists, reporting only completion or error.
 */
package app.artist.source

import io.reactivex.rxjava3.core.Completable

interface RelatedArtistSource {
    fun getRelatedArtist(artistId: String): Completable
}
