/*
 * Persists a single album-track entry through the save method.
 */
package app.download.store

import app.download.model.DownloadAlbumTrack

interface DownloadAlbumTrackWriter {
    fun save(downloadAlbumTrack: DownloadAlbumTrack)
}
