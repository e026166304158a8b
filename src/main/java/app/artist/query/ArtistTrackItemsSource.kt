/*
 * Contract streaming ArtistMediaEntity Realm results for an artist's tracks, keyed by artist id.
 */
package app.artist.query

import app.discovery.model.ArtistMediaEntity
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface ArtistTrackItemsSource {
    fun getArtistTrackItems(artistId: String): Flowable<RealmResults<ArtistMediaEntity>>
}
