package app.download.content

import app.download.pending.MoveDownloadFilesPrevToCurrentWorkerController
import app.download.service.DownloadStorageQuery
import io.reactivex.rxjava3.core.Completable

class MoveDownloadFilesSchedulerImpl(
    private val downloadStorageQuery: DownloadStorageQuery,
    private val moveDownloadFilesPrevToCurrentWorkerController: MoveDownloadFilesPrevToCurrentWorkerController
) : MoveDownloadFilesScheduler {

    override operator fun invoke(): Completable {
        // When no move is in progress, this completes without touching the worker controller.
        return downloadStorageQuery.isDownloadFileMoving()
            .flatMapCompletable {
                // ファイル移動中なら移動Workerを起動する
                if (it) {
                    moveDownloadFilesPrevToCurrentWorkerController.startIfNotExists()
                } else {
                    // There is no move to resume, so this completes immediately.
                    Completable.complete()
                }
            }
    }
}
