/*
 * Contract for an artist's feature data, reporting only completion or error.
 */
package app.artist.source

import io.reactivex.rxjava3.core.Completable

interface ArtistFeatureSource {
    fun getArtistFeature(artistId: String): Completable
}
