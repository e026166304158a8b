/*
 * Declares reads of stored playlists and of playlist thumbnails, and a save that takes one
 * playlist together with its thumbnail list.
 */
package app.download.store

import app.download.model.DownloadPlaylist2
import app.download.model.DownloadPlaylistThumbnail

interface DownloadPlaylistStore {

    fun getPlaylists(): List<DownloadPlaylist2>

    fun getPlaylistThumbails(): List<DownloadPlaylistThumbnail>

    fun savePlaylist(downloadPlaylist: DownloadPlaylist2, downloadPlaylistThumbnails: List<DownloadPlaylistThumbnail>)

}
