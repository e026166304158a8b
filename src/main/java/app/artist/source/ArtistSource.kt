/*
 * Contract for loading one artist, reporting only completion or error.
 */
package app.artist.source

import io.reactivex.rxjava3.core.Completable

interface ArtistSource {
    fun getArtist(artistId: String): Completable
}
