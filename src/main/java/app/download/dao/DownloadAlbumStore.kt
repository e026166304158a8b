/*
 * Storage contract for downloaded album records, with listing, adding, removal by album id,
 * clearing and filtering of id lists.
 */
package app.download.dao

import app.download.model.DownloadAlbum

interface DownloadAlbumStore {

    fun getAlbums(): List<DownloadAlbum>
    fun addAlbum(album: DownloadAlbum)
    fun removeAlbum(albumId: String)
    fun clear()

    fun filterExisting(ids: List<String>): List<String>
}
