/*
 * Contract streaming Realm artist entities for one artist id.
 */
package app.artist.query

import app.discovery.model.ArtistEntity
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface ArtistItemsSource {
    fun getArtistItems(artistId: String): Flowable<RealmResults<ArtistEntity>>
}
