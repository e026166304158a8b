/*
 * Resets download storage, then calls deleteAll on the deleter, then runs syncAll. These steps are
 * chained with andLazy in that fixed order, and invoking returns the combined Completable.
 */
package app.download.content

import app.download.query.DownloadSync
import app.download.service.DownloadDeleter
import app.download.service.DownloadStorageWriter
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable

class DownloadReset(
    private val downloadCommand: DownloadDeleter,
    private val downloadStorageCommand: DownloadStorageWriter,
    private val downloadedCommand: DownloadSync
) : PlaylistSupportKeyRefresher {
    override operator fun invoke(): Completable = downloadStorageCommand.reset()
        .andLazy { downloadCommand.deleteAll() }
        .andLazy { downloadedCommand.syncAll() }
}
