/*
 * Declares a live Realm query for one artist's related artists.
 */
package app.artist

import app.discovery.model.ArtistRelatedEntity
import io.realm.RealmResults

interface RelatedArtistsProvider {
    fun observeRelatedArtists(artistId: String): RealmResults<ArtistRelatedEntity>
}
