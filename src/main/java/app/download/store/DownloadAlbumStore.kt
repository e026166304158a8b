/*
 * Declares reading every stored download album and saving one album.
 */
package app.download.store

import app.download.model.DownloadAlbum

interface DownloadAlbumStore {

    fun getAlbums(): List<DownloadAlbum>

    fun saveAlbum(downloadAlbum: DownloadAlbum)

}
