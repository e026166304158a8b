/*
 * Contract streaming ArtistBioEntity Realm results for an artist's related playlists, keyed by
 * artist id.
 */
package app.artist.query

import app.discovery.model.ArtistBioEntity
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface RelatedPlaylistItemsSource {
    fun getRelatedPlaylistItems(artistId: String): Flowable<RealmResults<ArtistBioEntity>>
}
