/*
 * Reads the orphan track ids and sets the primary flag to true only when that list is empty,
 * otherwise to false.
 */
package app.download.refresh

import app.download.service.DownloadSyncRequester
import app.download.service.OrphanTrackSource
import io.reactivex.rxjava3.core.Completable

internal class ExistingFilesTaskImpl(
    private val downloadQuery: OrphanTrackSource,
    private val downloadStateCommand: DownloadSyncRequester
) : ExistingFilesTask {

    override fun invoke(): Completable {
        return downloadQuery.getOrphanTrackIds()
            .flatMapCompletable { downloadStateCommand.setPrimaryFlag(it.isEmpty()) }
    }

}
