/*
 * Contract for a no-argument album download action that returns a Completable.
 */
package app.download.content

import io.reactivex.rxjava3.core.Completable

interface AlbumDownloadAction {
    operator fun invoke(): Completable
}
