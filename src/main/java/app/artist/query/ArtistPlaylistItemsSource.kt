/*
 * Contract streaming ArtistAlbumsEntity Realm results for an artist's playlist items, keyed by
 * artist id.
 */
package app.artist.query

import app.discovery.model.ArtistAlbumsEntity
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface ArtistPlaylistItemsSource {
    fun getArtistPlaylistItems(artistId: String): Flowable<RealmResults<ArtistAlbumsEntity>>
}
