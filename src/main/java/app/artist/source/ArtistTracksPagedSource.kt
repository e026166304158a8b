/*
 * Contract for further track pages of an artist, reporting only completion or error.
 */
package app.artist.source

import io.reactivex.rxjava3.core.Completable

interface ArtistTracksPagedSource {
    fun getArtistTracksPaged(artistId: String): Completable
}
