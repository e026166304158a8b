/*
 * Switches downloads to a target storage only if the current storage's files fit in the target's
 * free space, then requests moving files from the previous location to the current one, all in one
 * Rx chain: availability check, read current storage, size comparison and switch, move.
 */
package app.download.content

import app.download.pending.MoveScheduler as MoveDownloadFilesPrevToCurrentWorkerController
import app.download.service.DownloadStorageWriter as DownloadStorageCommand
import app.download.service.DownloadStorageReader as DownloadStorageQuery
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.andLazySingle
import fm.awa.data.download.dto.DownloadStorage
import fm.awa.data.exception.NotEnoughDownloadStorageException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

/**
 * 現在の保存先のファイルが新しい保存先に収まる場合だけ保存先を切り替え、
 * 旧保存先から現保存先へのファイル移動を開始する。
 */
class DownloadStorageAvailableCheck(
    private val checkDownloadStorageAvailable: StorageAvailabilityCheck,
    private val downloadStorageQuery: DownloadStorageQuery,
    private val downloadStorageCommand: DownloadStorageCommand,
    private val moveDownloadFilesPrevToCurrentWorkerController: MoveDownloadFilesPrevToCurrentWorkerController
) : DownloadStorageCheck {

    /**
     * The argument is the target storage: its freeSpace is compared with the fileSize of the
     * storage returned by getCurrent(), not with its own fileSize.
     */
    override fun check(downloadStorage: DownloadStorage): Completable {
        return checkDownloadStorageAvailable
            .invoke()
            .andLazySingle {  downloadStorageQuery.getCurrent() }
            .flatMapCompletable { changeIfStorageSufficient(downloadStorage, it) }
            .andLazy {
                moveDownloadFilesPrevToCurrentWorkerController.moveDownloadFiles()
            }
    }

    private fun changeIfStorageSufficient(downloadStorage: DownloadStorage, storage: DownloadStorage): CompletableSource {
        // A Completable.error is returned instead of throwing, so flatMapCompletable fails the
        // whole chain with NotEnoughDownloadStorageException; for example fileSize 500 against
        // freeSpace 400 fails, while 500 against 500 passes because the test is a strict
        // greater-than.
        return if(storage.fileSize > downloadStorage.freeSpace) {
            Completable.error(NotEnoughDownloadStorageException())
        } else {
            downloadStorageCommand.changeStorage(downloadStorage)
        }
    }
}
