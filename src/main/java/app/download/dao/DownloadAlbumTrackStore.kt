/*
 * Storage contract for links between albums and tracks, which can be removed by album id, by one
 * track id or by a list of track ids.
 */
package app.download.dao

import app.download.model.DownloadAlbumTrack

interface DownloadAlbumTrackStore {

    fun addAlbumTrack(albumTrack: DownloadAlbumTrack)
    fun removeByAlbumId(albumId: String)
    fun removeByTrackId(trackId: String)
    fun removeByTrackIds(ids: List<String>)
    fun clear()
}
