/*
 * Reconciles download data by deleting tracks that the query reports as orphans, then
 * resynchronising state. The orphan ids are handed to the delete command. After that, andLazy
 * chains four steps in fixed order: clearing the offline sync status, syncing all downloaded
 * entries and setting the primary flag to true.
 */
package app.download.content

import app.download.query.DownloadSync
import app.download.service.DownloadDeleter
import app.download.service.DownloadSyncRequester
import app.download.service.OrphanTrackSource
import f.a.e.offline.OfflineSync
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable

class InconsistentDownloadCleanerImpl(
    private val downloadQuery: OrphanTrackSource,
    private val downloadCommand: DownloadDeleter,
    private val notDownloadedsCommand: OfflineSync,
    private val downloadedCommand: DownloadSync,
    private val downloadStateCommand: DownloadSyncRequester
) : InconsistentDownloadCleaner {

    override operator fun invoke(): Completable {
        return downloadQuery.getOrphanTrackIds()
            .flatMapCompletable {
                // Each emission from getOrphanTrackIds is passed whole to deleteTracksByIds, so
                // the ids are deleted in one call per emission.
                downloadCommand.deleteTracksByIds(it)
            }
            .andLazy {
                notDownloadedsCommand.clearSyncStat()
            }
            .andLazy {
                downloadedCommand.syncAll()
            }
            .andLazy {
                downloadStateCommand.setPrimaryFlag(true)
            }
    }
}
