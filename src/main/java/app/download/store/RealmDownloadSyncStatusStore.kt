package app.download.store

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.download.model.DownloadDataSetSync

import fm.awa.data.download.dto.DownloadDataSetSyncStatus

import io.realm.RealmResults
import io.realm.Realm

class RealmDownloadSyncStatusStore(
    realmUtil: RealmUtil
) : BaseRealmRepository(realmUtil), DownloadSyncStatusStore {

    override fun get(): RealmResults<DownloadDataSetSync> {
        return this.queryList { realm ->
            RealmQueries.findAll(realm, DownloadDataSetSync::class.java)
        }
    }

    /**
     * Each setter reads, changes and writes back inside one transaction, so two setters never
     * interleave between the read and the write-back.
     */
    override fun setPrimaryFlag(isPrimary: Boolean) {
        this.runTransaction { realm ->
            val status = realm.findOrCreateSyncStatus()
            // The primary flag is stored in isCompleted and the secondary flag in
            // isReady.
            status.isCompleted = isPrimary
            realm.insertOrUpdate(status)
        }
    }

    override fun setSecondaryFlag(isSecondary: Boolean) {
        this.runTransaction { realm ->
            val status = realm.findOrCreateSyncStatus()
            status.isReady = isSecondary
            realm.insertOrUpdate(status)
        }
    }

    override fun setSyncTime(syncedAt: Long) {
        this.runTransaction { realm ->
            val status = realm.findOrCreateSyncStatus()
            status.syncedAt = syncedAt
            realm.insertOrUpdate(status)
        }
    }

    override fun setSyncStatus(downloadDataSetSyncStatus: DownloadDataSetSyncStatus) {
        this.runTransaction { realm ->
            val sync = realm.findOrCreateSyncStatus()
            // Only the status id is written to the record, not the status object.
            sync.syncStatusId = downloadDataSetSyncStatus.id
            realm.insertOrUpdate(sync)
        }
    }

    /**
     * The first stored record is treated as the only sync status. With none stored, a new instance
     * is built and the caller passes it to insertOrUpdate.
     */
    private fun Realm.findOrCreateSyncStatus(): DownloadDataSetSync {
        return RealmQueries.findAll(this, DownloadDataSetSync::class.java).firstOrNull() ?: DownloadDataSetSync()
    }

}
