/*
 * Implements AllDownloadFilesCheck by returning the Completable from the injected
 * CheckExistsScheduler's scheduleCheck() unchanged, doing no other work itself.
 */
package app.download.content

import app.download.pending.CheckExistsScheduler
import io.reactivex.rxjava3.core.Completable

class AllDownloadFilesCheckAdapter(
    private val checkExistsAllDownloadFilesWorkerController: CheckExistsScheduler
) : AllDownloadFilesCheck {
    override fun invoke(): Completable {
        return checkExistsAllDownloadFilesWorkerController.scheduleCheck()
    }
}
