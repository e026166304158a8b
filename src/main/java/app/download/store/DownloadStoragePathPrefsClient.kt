/*
 * Declares a stream of the saved storage path setting, a synchronous read of it, and a save.
 */
package app.download.store

import app.download.model.DownloadStoragePath

import io.reactivex.rxjava3.core.Flowable

interface DownloadStoragePathPrefsClient {

    fun observe(): Flowable<DownloadStoragePath>

    fun get(): DownloadStoragePath

    fun savePath(storagePath: DownloadStoragePath)

}
