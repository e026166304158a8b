/*
 * Keeps downloaded playlists in the offline database, with playlist entries going through the
 * playlist DAO and thumbnails through the artist DAO.
 */
package app.download.store

import app.download.model.DownloadPlaylist2
import app.download.model.DownloadPlaylistThumbnail

import fm.awa.data.offline.OfflineDatabase

class OfflinePlaylistStore(private val database: OfflineDatabase) : DownloadPlaylistStore {

    override fun getPlaylists(): List<DownloadPlaylist2> {
        return database.getPlaylistDao().getEntries()
    }

    override fun getPlaylistThumbails(): List<DownloadPlaylistThumbnail> {
        // Thumbnails are read from the artist DAO, the same DAO that savePlaylist writes them to.
        return database.getArtistDao().getThumbnails()
    }

    override fun savePlaylist(downloadPlaylist: DownloadPlaylist2, downloadPlaylistThumbnails: List<DownloadPlaylistThumbnail>) {
        this.database.runInTransaction { this.insertPlaylist(downloadPlaylist, downloadPlaylistThumbnails) }
    }

    /**
     * Both writes run inside the single transaction opened by savePlaylist, so the playlist entry
     * and its thumbnails are committed together.
     */
    private fun insertPlaylist(playlist: DownloadPlaylist2, artworks: List<DownloadPlaylistThumbnail>) {
        this.database.getPlaylistDao().addEntry(playlist)
        this.database.getArtistDao().replaceThumbnails(artworks)
    }

}
