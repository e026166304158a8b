/*
 * Backs the Room track store with the offline database's sync DAO. Reads and setTrackState call
 * the DAO directly, while inserts, the full delete and support-key saves run inside transactions.
 * DownloadTrackFactory turns a SaveInfo into the stored track.
 */
package app.download.store

import app.download.dao.DownloadTrackStore
import app.download.mapper.DownloadTrackFactory
import app.download.model.DownloadTrack
import fm.awa.data.offline.OfflineDatabase
import fm.awa.data.track.dto.SupportKeyInfo

class OfflineDownloadTrackStore(
    private val database: OfflineDatabase,
    private val downloadTrackConverter: DownloadTrackFactory
) : RoomDownloadTrackStore {

    override fun getTrack(trackId: String): DownloadTrack? = database.getSyncDao().getTrack(trackId)

    override fun getTrackIds(expiredBefore: Long): List<String> {
        return database.getSyncDao().getIdsExpiredBefore(expiredBefore)
    }

    override fun getAllTracks(): List<DownloadTrack> = database.getSyncDao().getAllTracks()

    override fun insertSaveInfo(saveInfo: DownloadTrackRepository.SaveInfo) {
        // The SaveInfo is converted inside the transaction, so an exception in the factory also
        // aborts the insert.
        database.runInTransaction { database.getSyncDao().addTrack(downloadTrackConverter.create(saveInfo)) }
    }

    override fun deleteAll() {
        database.runInTransaction { database.getSyncDao().removeAll() }
    }

    override fun setTrackState(trackId: String, contentDownloaded: Boolean) {
        // This is a single DAO update, with no transaction around it.
        database.getSyncDao().setDownloaded(trackId, contentDownloaded)
    }

    override fun getTracks(trackIds: List<String>): List<DownloadTrack> {
        // The whole id list goes to one query, so callers must keep it within SQLite's variable
        // limit, as the repository does by chunking.
        return database.getSyncDao().getTracksByIds(trackIds)
    }

    override fun saveSupportKeys(supportKeyInfos: List<SupportKeyInfo>, updatedAt: Long) {
        // One transaction covers the whole list, so a failure partway through rolls back every key
        // saved before it. Each key is stored with the same updatedAt.
        database.runInTransaction {
            val syncDao: DownloadTrackStore = database.getSyncDao()
            supportKeyInfos.forEach {
                syncDao.saveTrack(it.trackId, it.supportKey, it.m4aVersion, updatedAt)
            }
        }
    }
}
