/*
 * Declares queries for not-downloaded artist entries, either all of them or by id.
 */
package app.offline.store

import app.offline.model.NotDownloadedArtist
import io.realm.RealmResults

interface ArtistStore {
    fun getAllArtists(): RealmResults<NotDownloadedArtist>
    fun findArtist(artistId: String): RealmResults<NotDownloadedArtist>
}
