package app.download.store

import app.download.model.DownloadDataSetSync

import fm.awa.data.download.dto.DownloadDataSetSyncStatus

import app.realm.d1

/**
 * Holds one sync record, and each setter updates a single field of it.
 */
interface DownloadSyncStatusStore {

    fun get(): d1<DownloadDataSetSync>

    fun setPrimaryFlag(isPrimary: Boolean)

    fun setSecondaryFlag(isSecondary: Boolean)

    fun setSyncTime(syncedAt: Long)

    fun setSyncStatus(downloadDataSetSyncStatus: DownloadDataSetSyncStatus)

}
