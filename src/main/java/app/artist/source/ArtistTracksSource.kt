/*
 * Contract for an artist's tracks, reporting only completion or error.
 */
package app.artist.source

import io.reactivex.rxjava3.core.Completable

interface ArtistTracksSource {
    fun getArtistTracks(artistId: String): Completable
}
