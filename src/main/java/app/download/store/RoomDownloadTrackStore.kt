/*
 * Defines the database-side operations for downloaded tracks that the repository delegates to. It
 * covers track records by id or expiry, download state and support keys.
 */
package app.download.store

import app.download.model.DownloadTrack
import fm.awa.data.track.dto.SupportKeyInfo

interface RoomDownloadTrackStore {

    fun getTrack(trackId: String): DownloadTrack?
    fun getTrackIds(expiredBefore: Long): List<String>
    fun getAllTracks(): List<DownloadTrack>
    fun insertSaveInfo(saveInfo: DownloadTrackRepository.SaveInfo)
    fun deleteAll()
    fun setTrackState(trackId: String, contentDownloaded: Boolean)
    /**
     * Implementations may pass the list to one query, so large lists should be chunked by the
     * caller.
     */
    fun getTracks(trackIds: List<String>): List<DownloadTrack>
    fun saveSupportKeys(supportKeyInfos: List<SupportKeyInfo>, updatedAt: Long)
}
