/*
 * Declares reading the stored sync records as Realm results, and separate setters for a primary
 * flag, a secondary flag, a sync time and a sync status.
 */
package app.download.store

import app.download.model.DownloadDataSetSync

import fm.awa.data.download.dto.DownloadDataSetSyncStatus

import io.realm.RealmResults

interface DownloadSyncStatusStore {

    fun get(): RealmResults<DownloadDataSetSync>

    fun setPrimaryFlag(isPrimary: Boolean)

    fun setSecondaryFlag(isSecondary: Boolean)

    fun setSyncTime(syncedAt: Long)

    fun setSyncStatus(downloadDataSetSyncStatus: DownloadDataSetSyncStatus)

}
