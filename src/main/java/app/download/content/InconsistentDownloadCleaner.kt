/*
 * Contract for a cleanup operation that is invoked like a function and returns a Completable.
 */
package app.download.content

import io.reactivex.rxjava3.core.Completable

interface InconsistentDownloadCleaner {

    operator fun invoke(): Completable
}
