/*
 * Invoking this action cancels all downloads by returning the controller's cancelAll Completable.
 */
package app.download.content

import app.core.data.download.DownloadContentControllerCommand
import io.reactivex.rxjava3.core.Completable

class DownloadContent(private val downloadContentControllerCommand: DownloadContentControllerCommand) : DownloadContentAction{
    override operator fun invoke(): Completable {
        return downloadContentControllerCommand.cancelAll()
    }

}
