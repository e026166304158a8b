/*
 * Declares an invokable action that removes all downloaded content as a Completable.
 */
package app.download.cleanup

import io.reactivex.rxjava3.core.Completable

interface DeleteAllDownloadsAction {
    operator fun invoke(): Completable
}
