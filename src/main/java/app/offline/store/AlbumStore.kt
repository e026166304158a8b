package app.offline.store

import app.offline.model.NotDownloadedAlbum
import io.realm.RealmResults

/**
 * Reads and edits the not-downloaded albums kept in Realm.
 */
interface AlbumStore {
    fun getAllAlbums(): RealmResults<NotDownloadedAlbum>
    fun removeAlbum(albumId: String)
    fun linkAlbum(albumId: String)
    fun clearAlbums()
}
