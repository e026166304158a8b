package app.download.service

import fm.awa.data.download.dto.DownloadDataSetSyncStatus

import g.a.u.b.c_2

/**
 * Setters mirror DownloadSyncStatusStore's, but each one returns a c_2 result.
 */
interface DownloadSyncRequester {

    fun setPrimaryFlag(isPrimary: Boolean): c_2

    fun setSecondaryFlag(isSecondary: Boolean): c_2

    fun setSyncTime(syncedAt: Long): c_2

    fun setSyncStatus(status: DownloadDataSetSyncStatus): c_2

}
