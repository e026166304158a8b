/*
 * Storage contract for downloaded track records. Records can be added, looked up singly or by a
 * list of ids, and listed. They can also be removed singly, by id list or all at once. The
 * downloaded flag can be set per id. saveTrack writes a support key, m4a version and expiry time
 * for an id, and getIdsExpiredBefore takes a time value to select ids.
 */
package app.download.dao

import app.download.model.DownloadTrack

interface DownloadTrackStore {

    fun addTrack(track: DownloadTrack)
    fun removeTrack(id: String)
    fun removeTracks(ids: List<String>)
    fun removeAll()
    fun setDownloaded(id: String, downloaded: Boolean)
    fun getTrack(id: String): DownloadTrack?
    fun getTracks(): List<DownloadTrack>
    fun getAllTracks(): List<DownloadTrack>
    fun getTracksByIds(ids: List<String>): List<DownloadTrack>
    fun clear()
    fun saveTrack(id: String, supportKey: ByteArray, m4aVersion: String, expiresAt: Long)
    fun getIdsExpiredBefore(time: Long): List<String>

    fun filterExisting(ids: List<String>): List<String>
}
