/*
 * Stores download albums in the offline database through its download DAO, wrapping each save in a
 * database transaction.
 */
package app.download.store

import app.download.model.DownloadAlbum

import fm.awa.data.offline.OfflineDatabase

class OfflineDownloadAlbumStore(private val database: OfflineDatabase) : DownloadAlbumStore {

    override fun getAlbums(): List<DownloadAlbum> {
        return this.database.getDownloadDao().getAlbums()
    }

    override fun saveAlbum(downloadAlbum: DownloadAlbum) {
        this.database.runInTransaction { this.insertAlbum(downloadAlbum) }
    }

    /**
     * Called only from saveAlbum, inside its transaction.
     */
    private fun insertAlbum(album: DownloadAlbum) {
        this.database.getDownloadDao().addAlbum(album)
    }

}
