/*
 * Contract for a no-argument download sync action returning a Completable.
 */
package app.download.content

import io.reactivex.rxjava3.core.Completable

interface DownloadSyncAction {
    operator fun invoke(): Completable
}
