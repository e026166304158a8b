/*
 * Contract for an operation that is invoked like a function and returns a Completable.
 */
package app.download.content

import io.reactivex.rxjava3.core.Completable

interface MoveDownloadFilesScheduler {

    operator fun invoke(): Completable
}
