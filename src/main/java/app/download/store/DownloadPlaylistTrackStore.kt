/*
 * Declares reads of all playlist tracks and of pending tracks, plus saving a single track.
 */
package app.download.store

import app.download.model.DownloadPlaylistTrack

interface DownloadPlaylistTrackStore {

    fun getPlaylistTracks(): List<DownloadPlaylistTrack>

    fun getPendingTracks(): List<DownloadPlaylistTrack>

    fun saveTrack(downloadPlaylistTrack: DownloadPlaylistTrack)

}
