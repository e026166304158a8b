/*
 * Contract for re-enqueuing pending downloads, invoked like a function and returning a
 * Completable.
 */
package app.download.content

import io.reactivex.rxjava3.core.Completable

interface PendingDownloadEnqueuer {

    operator fun invoke(): Completable
}
