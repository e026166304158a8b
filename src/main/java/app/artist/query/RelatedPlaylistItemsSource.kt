package app.artist.query

import app.discovery.model.ArtistBioEntity
import io.reactivex.rxjava3.core.Flowable
import app.realm.d1

/**
 * Observes playlists related to an artist as a stream of results.
 */
interface RelatedPlaylistItemsSource {
    fun getRelatedPlaylistItems(artistId: String): Flowable<d1<ArtistBioEntity>>
}
