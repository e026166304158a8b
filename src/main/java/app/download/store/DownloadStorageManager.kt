/*
 * Declares access to download storage: observing and reading the current storage, listing all
 * storages, choosing one, moving files with a progress callback that may throw IOException, and
 * resetting.
 */
package app.download.store

import fm.awa.data.download.dto.DownloadStorage

import io.reactivex.rxjava3.core.Flowable

import java.io.IOException

interface DownloadStorageManager {

    fun observeStorage(): Flowable<DownloadStorage>

    fun getCurrentStorage(): DownloadStorage

    fun getAllStorages(): List<DownloadStorage>

    fun hasPhysicalFiles(): Boolean

    fun getFileNames(): List<String>

    @Throws(IOException::class)
    fun moveFiles(progress: (current: Int, max: Int) -> Unit)

    fun setStorage(downloadStorage: DownloadStorage)

    fun getCurrentPath(): String

    fun hasCustomPath(): Boolean

    fun reset()

}
