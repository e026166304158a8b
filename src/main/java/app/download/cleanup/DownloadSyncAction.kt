package app.download.cleanup

import io.reactivex.rxjava3.core.Completable

/**
 * Starts the download content sync only when the stored status calls for it.
 */
interface DownloadSyncAction {
    operator fun invoke(): Completable
}
