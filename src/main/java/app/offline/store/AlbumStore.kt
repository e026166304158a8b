/*
 * Declares the contract for reading, deleting, clearing and linking stored not-downloaded album
 * entries.
 */
package app.offline.store

import app.offline.model.NotDownloadedArtistAlbum
import io.realm.RealmResults

interface AlbumStore {
    fun getAllAlbums(): RealmResults<NotDownloadedArtistAlbum>
    fun removeAlbum(albumId: String)
    fun linkAlbum(albumId: String)
    fun clearAlbums()
}
