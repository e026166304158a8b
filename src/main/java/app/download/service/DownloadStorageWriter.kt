package app.download.service

import fm.awa.data.download.dto.DownloadStorage
import io.reactivex.rxjava3.core.Completable

interface DownloadStorageWriter {
    fun changeStorage(downloadStorage: DownloadStorage): Completable

    /**
     * Moves files from the previous storage into the current one; changeStorage moves none.
     */
    fun moveFilesPrevToCurrent(): Completable

    fun reset(): Completable
}
