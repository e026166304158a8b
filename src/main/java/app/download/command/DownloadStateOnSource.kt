/*
 * Declares a callable download state command that returns a Completable.
 */
package app.download.command

import io.reactivex.rxjava3.core.Completable

interface DownloadStateOnSource {
    operator fun invoke(): Completable
}
