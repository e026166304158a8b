/*
 * Invoking returns the sender's syncUnsentHistory Completable unchanged, so the sender does all
 * the work.
 */
package app.download.content

import app.download.service.OfflineRequestSender
import io.reactivex.rxjava3.core.Completable

class UnsentDownloadHistory(private val unsentDownloadHistoryCommand: OfflineRequestSender) : UnsentHistoryAction {
    override operator fun invoke(): Completable {
        return unsentDownloadHistoryCommand.syncUnsentHistory()
    }
}
