/*
 * Contract that gives live Realm results of an artist's stored track media.
 */
package app.artist

import app.discovery.model.ArtistMediaEntity
import io.realm.RealmResults

interface ArtistTracksObserver {
    fun observeTracks(artistId: String): RealmResults<ArtistMediaEntity>
}
