/*
 * Contract for a no-argument action that returns a Completable.
 */
package app.download.content

import io.reactivex.rxjava3.core.Completable

interface DownloadContentAction {
    operator fun invoke(): Completable
}
