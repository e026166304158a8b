/*
 * Storage contract for DownloadPlaylist2 entries, which can be listed, added, removed by playlist
 * id, cleared, or used to filter id lists.
 */
package app.download.dao

import app.download.model.DownloadPlaylist2

interface PlaylistEntryStore {

    fun getEntries(): List<DownloadPlaylist2>
    fun addEntry(entry: DownloadPlaylist2)
    fun removeByPlaylistId(playlistId: String)
    fun clear()
    fun filterExisting(ids: List<String>): List<String>
}
