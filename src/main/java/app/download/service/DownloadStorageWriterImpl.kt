/*
 * Applies storage changes through DownloadStorageManager, each wrapped in a Completable subscribed
 * on the io scheduler. During a move, the manager's callback saves each (size, total) pair it
 * reports as a DownloadFileMovingStat in DownloadCollectionStore. The move's progress is therefore
 * kept in that store, and the Completable itself only signals completion or error.
 */
package app.download.service

import app.download.model.DownloadFileMovingStat
import app.download.store.DownloadCollectionStore
import app.download.store.DownloadStorageManager
import fm.awa.data.download.dto.DownloadStorage
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class DownloadStorageWriterImpl(
    private val downloadStorageRepository: DownloadStorageManager,
    private val downloadFileMovingStatRepository: DownloadCollectionStore,
) : DownloadStorageWriter {
    override fun changeStorage(downloadStorage: DownloadStorage): Completable {
        // fromCallable calls a Unit-returning function; the Completable ignores that value and
        // completes once setStorage returns.
        return Completable.fromCallable { doChangeStorageWithoutFiles(downloadStorage) }
            .subscribeOn(Schedulers.io())
    }

    override fun moveFilesPrevToCurrent(): Completable {
        return Completable.fromCallable { doMoveFilesPrevToCurrent() }
            .subscribeOn(Schedulers.io())
    }

    override fun reset(): Completable {
        return Completable.fromAction { doReset() }
            .subscribeOn(Schedulers.io())
    }

    private fun doChangeStorageWithoutFiles(downloadStorage: DownloadStorage) {
        downloadStorageRepository.setStorage(downloadStorage)
    }

    private fun doMoveFilesPrevToCurrent() {
        // Runs each time moveFiles invokes it, storing activeCount = size and totalCount = total;
        // a report of (3, 10) saves a stat of 3 of 10.
        downloadStorageRepository.moveFiles { size, total ->
            downloadFileMovingStatRepository.saveCollection(
                DownloadFileMovingStat(
                    activeCount = size,
                    totalCount = total,
                )
            )
        }
    }

    private fun doReset() {
        downloadStorageRepository.reset()
    }
}
