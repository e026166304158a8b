package app.download.refresh

import io.reactivex.rxjava3.core.Completable

/**
 * StorageActionImpl implements this as moving the download files from the previous storage to
 * the current one; MoveDownloadFilesPrevToCurrentWorker runs it.
 */
interface StorageAction {
    operator fun invoke(): Completable
}
