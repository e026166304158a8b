/*
 * Declares a lookup of not-downloaded album entries for one artist id.
 */
package app.offline.store

import app.offline.model.NotDownloadedAlbum
import io.realm.RealmResults

interface ArtistAlbumStore {
    fun getAlbumsByArtist(artistId: String): RealmResults<NotDownloadedAlbum>
}
