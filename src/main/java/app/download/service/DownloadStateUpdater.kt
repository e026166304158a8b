/*
 * Forwards each sync-state change to DownloadSyncStatusStore, wrapping every call in a Completable
 * that runs the store write on the RxJava io scheduler. Nothing reaches the store until the
 * returned Completable is subscribed, and each new subscription repeats the write.
 */
package app.download.service

import app.download.store.DownloadSyncStatusStore
import fm.awa.data.download.dto.DownloadDataSetSyncStatus
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class DownloadStateUpdater(
    private val downloadStateRepository: DownloadSyncStatusStore,
) : DownloadSyncRequester {
    override fun setSyncStatus(downloadDataSetSyncStatus: DownloadDataSetSyncStatus): Completable {
        // An exception thrown by the store surfaces as onError of the returned Completable instead
        // of being thrown to the caller.
        return Completable.fromAction { downloadStateRepository.setSyncStatus(downloadDataSetSyncStatus) }
            .subscribeOn(Schedulers.io())
    }

    override fun setPrimaryFlag(existsAllDownloadFiles: Boolean): Completable {
        return Completable.fromAction { downloadStateRepository.setPrimaryFlag(existsAllDownloadFiles) }
            .subscribeOn(Schedulers.io())
    }

    override fun setSecondaryFlag(shouldForceRefreshSupportKey: Boolean): Completable {
        return Completable.fromAction { downloadStateRepository.setSecondaryFlag(shouldForceRefreshSupportKey) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The time is passed through in seconds, unconverted.
     */
    override fun setSyncTime(supportKeyRefreshedAtSec: Long): Completable {
        return Completable.fromAction { downloadStateRepository.setSyncTime(supportKeyRefreshedAtSec) }
            .subscribeOn(Schedulers.io())
    }
}
