/*
 * Adapts the restriction package's DownloadStorageCheck to StorageAvailabilityCheck by returning
 * that check's invoke() result as is.
 */
package app.download.content

import app.download.restriction.DownloadStorageCheck
import io.reactivex.rxjava3.core.Completable

class StorageAvailabilityCheckAdapter(
    private val checkDownloadStorageAvailableDelegate: DownloadStorageCheck
) : StorageAvailabilityCheck {
    override fun invoke(): Completable {
        return checkDownloadStorageAvailableDelegate.invoke()
    }
}
