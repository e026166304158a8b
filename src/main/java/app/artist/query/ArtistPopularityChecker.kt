/*
 * Contract that answers once, as a Single, whether an artist has popular tracks.
 */
package app.artist.query

import io.reactivex.rxjava3.core.Single

interface ArtistPopularityChecker {
    fun hasPopularTracks(artistId: String): Single<Boolean>
}
