/*
 * Contract for the pending download stat action, invoked with no arguments.
 */
package app.download.content

import io.reactivex.rxjava3.core.Completable

interface PendingDownloadStatAction {
    operator fun invoke(): Completable
}
