/*
 * When invoked, returns the storage writer's Completable that moves download files from previous
 * to current.
 */
package app.download.refresh

import app.download.service.DownloadStorageWriter
import io.reactivex.rxjava3.core.Completable

class StorageActionImpl(
    private val downloadStorageCommand: DownloadStorageWriter
) : StorageAction {

    override fun invoke(): Completable = downloadStorageCommand.moveFilesPrevToCurrent()
}
