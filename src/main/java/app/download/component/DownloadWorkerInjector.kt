package app.download.component

import fm.awa.download.worker.CheckExistsAllDownloadFilesWorker
import fm.awa.download.worker.MoveDownloadFilesPrevToCurrentWorker
import fm.awa.download.worker.RefreshSupportKeyWorker

/**
 * Each worker type has its own inject method, so a new worker type needs a new abstract method
 * here.
 */
abstract class DownloadWorkerInjector {
    abstract fun inject(worker: RefreshSupportKeyWorker)
    abstract fun inject(worker: CheckExistsAllDownloadFilesWorker)
    abstract fun inject(worker: MoveDownloadFilesPrevToCurrentWorker)
}
