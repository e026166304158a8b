/*
 * Cancels all queued downloads and clears subscription notifications together.
 */
package app.subscription.action

import app.download.service.DownloadQueueWriter
import app.purchase.NotificationSync
import io.reactivex.rxjava3.core.Completable

class ClearActionImpl(
    private val downloadTrackCommand: DownloadQueueWriter,
    private val subscriptionNotificationCommand: NotificationSync,
) : ClearAction {

    override fun invoke(): Completable {
        // Both run at once; with delay-error, a failure in one does not stop the other, and the
        // error is reported after both end.
        return Completable.mergeArrayDelayError(
            downloadTrackCommand.cancelAll(),
            subscriptionNotificationCommand.clear(),
        )
    }
}
