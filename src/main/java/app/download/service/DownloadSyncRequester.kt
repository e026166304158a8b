package app.download.service

import fm.awa.data.download.dto.DownloadDataSetSyncStatus

import io.reactivex.rxjava3.core.Completable

/**
 * Setters mirror DownloadSyncStatusStore's, but each one returns a Completable result.
 */
interface DownloadSyncRequester {

    fun setPrimaryFlag(isPrimary: Boolean): Completable

    fun setSecondaryFlag(isSecondary: Boolean): Completable

    fun setSyncTime(syncedAt: Long): Completable

    fun setSyncStatus(status: DownloadDataSetSyncStatus): Completable

}
