/*
 * Manages downloaded tracks, covering their stored records, their audio files on disk and their
 * support keys. SaveInfo carries one track's data into saveTrackFile, which writes the file and
 * registers the track together.
 */
package app.download.store

import app.download.model.DownloadTrack
import fm.awa.data.track.dto.SupportKeyInfo
import okhttp3.ResponseBody
import java.io.IOException

interface DownloadTrackRepository {

    /**
     * Only trackId and rate are required. A null responseBody gives saveTrackFile nothing to
     * write, and the zero defaults of the time fields stand for unset values.
     */
    data class SaveInfo(
        val trackId: String,
        val rate: Int,
        val albumId: String? = null,
        val supportKeyInfo: SupportKeyInfo? = null,
        val responseBody: ResponseBody? = null,
        val expiresAt: Long = 0L,
        val updatedAt: Long = 0L
    )

    fun getTrack(trackId: String): DownloadTrack?
    fun getTrackIds(expiredBefore: Long): List<String>
    fun deleteAll()
    fun getAllTracks(): List<DownloadTrack>
    @Throws(IOException::class)
    fun saveTrackFile(saveInfo: SaveInfo, path: String, callback: (Long, Long) -> Unit)
    fun resolveTrackFilePath(trackId: String, path: String): String?
    fun setTrackState(trackId: String, contentDownloaded: Boolean)
    fun getTracks(trackIds: List<String>): List<DownloadTrack>
    fun saveSupportKeys(supportKeyInfos: List<SupportKeyInfo>, updatedAt: Long)
}
