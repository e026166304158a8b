/*
 * Starts the download-content sync only when the stored download state calls for it. Otherwise it
 * completes at once, and the check itself runs on the io scheduler.
 */
package app.download.cleanup

import app.data.realm.RealmUtil
import app.download.pending.SyncStarter
import app.download.service.DownloadStateProvider
import fm.awa.common.extension.orTrue
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class DownloadSyncActionImpl(
    private val realmUtil: RealmUtil,
    private val downloadStateQuery: DownloadStateProvider,
    private val syncDownloadContentDataSetServiceController: SyncStarter
) : DownloadSyncAction {

    override fun invoke(): Completable {
        // defer delays the Realm read until subscription, so each subscriber re-checks the current
        // state on an io thread rather than on the caller's thread.
        return Completable.defer { syncIfNeeded() }
            .subscribeOn(Schedulers.io())
    }

    private fun syncIfNeeded(): Completable {
        // Sync by default when no status is stored
        val shouldSync = realmUtil.withRealm {
            // Only the first stored download-state entry is consulted.
            downloadStateQuery.get().firstOrNull()?.syncStatus?.shouldSync().orTrue()
        }
        return if (shouldSync) {
            syncDownloadContentDataSetServiceController.start()
        } else {
            Completable.complete()
        }
    }
}
