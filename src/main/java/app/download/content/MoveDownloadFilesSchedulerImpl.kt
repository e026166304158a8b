/*
 * Starts the file-move worker only when the storage query reports that download files are being
 * moved. The query's boolean is mapped to either the move command or a Completable that completes
 * at once.
 */
package app.download.content

import app.download.pending.MoveScheduler as MoveDownloadFilesPrevToCurrentWorkerController
import app.download.service.DownloadStorageReader as DownloadStorageQuery
import io.reactivex.rxjava3.core.Completable

class MoveDownloadFilesSchedulerImpl(
    private val downloadStorageQuery: DownloadStorageQuery,
    private val moveDownloadFilesPrevToCurrentWorkerController: MoveDownloadFilesPrevToCurrentWorkerController
) : MoveDownloadFilesScheduler {

    override operator fun invoke(): Completable {
        return downloadStorageQuery.isMovingDownloadFiles()
            .flatMapCompletable {
                // ファイル移動中なら移動Workerを起動する
                if (it) {
                    moveDownloadFilesPrevToCurrentWorkerController.moveDownloadFiles()
                } else {
                    // When no move is in progress, the result completes immediately without
                    // calling the worker controller.
                    Completable.complete()
                }
            }
    }
}
