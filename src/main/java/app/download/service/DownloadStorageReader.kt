/*
 * Declares queries on download storage locations: one-shot Single lookups plus a Flowable of the
 * current storage.
 */
package app.download.service

import fm.awa.data.download.dto.DownloadStorage
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface DownloadStorageReader {
    fun getCurrent(): Single<DownloadStorage>

    fun observeCurrent(): Flowable<DownloadStorage>

    fun getAll(): Single<List<DownloadStorage>>

    fun canUsePhysicalStorage(): Single<Boolean>

    fun isMovingDownloadFiles(): Single<Boolean>

    fun isCurrentInAll(): Single<Boolean>
}
