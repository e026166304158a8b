/*
 * Storage contract for playlist-to-track rows that carry a downloaded flag. The flag can be set
 * for one id or for a list of ids at once, and rows are removed per playlist id.
 */
package app.download.dao

import app.download.model.DownloadPlaylistTrack

interface PlaylistTrackStore {

    fun getPlaylistTracks(): List<DownloadPlaylistTrack>
    fun getDownloadedTracks(): List<DownloadPlaylistTrack>
    fun addPlaylistTrack(track: DownloadPlaylistTrack)
    fun setDownloaded(id: String, downloaded: Boolean)
    fun setDownloadedByIds(ids: List<String>, downloaded: Boolean)
    fun removeByPlaylistId(id: String)
    fun clear()
}
