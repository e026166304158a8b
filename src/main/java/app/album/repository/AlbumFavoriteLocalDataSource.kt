/*
 * Local store contract for reading an album's cached detail and setting its offline flag.
 */
package app.album.repository

import app.album.detail.cache.AlbumDetailCache
import io.realm.RealmResults

interface AlbumFavoriteLocalDataSource {

    fun findAlbumDetail(albumId: String): RealmResults<AlbumDetailCache>

    fun setOfflineAlbum(albumId: String, isOfflineAlbum: Boolean)
}
