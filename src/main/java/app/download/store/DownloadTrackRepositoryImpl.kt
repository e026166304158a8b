/*
 * Implements the track repository on top of two stores: the file store holds track audio and
 * resolves its paths, and the Room store holds track records and support keys. Most methods pass
 * straight through to the Room store. saveTrackFile is the one place both stores are used, and
 * getTracks splits large id lists into batches.
 */
package app.download.store

import app.download.model.DownloadTrack
import fm.awa.data.track.dto.SupportKeyInfo
import java.io.IOException

class DownloadTrackRepositoryImpl(
    private val downloadTrackFileClient: TrackFileStore,
    private val downloadTrackRoomClient: RoomDownloadTrackStore
) : DownloadTrackRepository {

    override fun getTrack(trackId: String): DownloadTrack? {
        return downloadTrackRoomClient.getTrack(trackId)
    }

    override fun getTrackIds(expiredBefore: Long): List<String> {
        return downloadTrackRoomClient.getTrackIds(expiredBefore)
    }

    override fun getAllTracks(): List<DownloadTrack> {
        return downloadTrackRoomClient.getAllTracks()
    }

    override fun deleteAll() {
        downloadTrackRoomClient.deleteAll()
    }

    override fun setTrackState(trackId: String, contentDownloaded: Boolean) {
        downloadTrackRoomClient.setTrackState(trackId, contentDownloaded)
    }

    /**
     * Queries in chunks of 999 ids to stay within the SQLite variable limit.
     */
    override fun getTracks(trackIds: List<String>): List<DownloadTrack> {
        // For example, 2500 ids become queries of 999, 999 and 502 ids, and the results are joined
        // in chunk order. An empty list runs no query and returns an empty list.
        return trackIds.chunked(999).map { downloadTrackRoomClient.getTracks(it) }.flatten()
    }

    override fun saveSupportKeys(supportKeyInfos: List<SupportKeyInfo>, updatedAt: Long) {
        downloadTrackRoomClient.saveSupportKeys(supportKeyInfos, updatedAt)
    }

    @Throws(IOException::class)
    override fun saveTrackFile(
        saveInfo: DownloadTrackRepository.SaveInfo,
        path: String,
        callback: (Long, Long) -> Unit
    ) {
        // With no response body there is nothing to write, so neither store is touched. The file
        // is written before the record is inserted, so an IOException from writeTrack leaves no
        // database row behind. The callback is handed to writeTrack unchanged.
        saveInfo.responseBody?.let {
            // Write file
            downloadTrackFileClient.writeTrack(saveInfo.trackId, path, it, callback)
            // Register to database
            downloadTrackRoomClient.insertSaveInfo(saveInfo)
        }
    }

    /**
     * Path resolution is left entirely to the file store, so a null result means that store found
     * no path.
     */
    override fun resolveTrackFilePath(trackId: String, path: String): String? {
        return downloadTrackFileClient.getTrackFilePath(trackId, path)
    }
}
