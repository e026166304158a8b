/*
 * Exposes the collection store's Flowable directly as moving stats. It adds no mapping or
 * scheduler, so when and on which thread values arrive is decided by the store.
 */
package app.download.service

import app.download.model.DownloadFileMovingStat
import app.download.store.DownloadCollectionStore
import io.reactivex.rxjava3.core.Flowable

internal class DownloadMovingStatSourceImpl(
    private val downloadFileMovingStatRepository: DownloadCollectionStore,
) : DownloadMovingStatSource {
    override fun getMovingStats(): Flowable<DownloadFileMovingStat> {
        return downloadFileMovingStatRepository.getCollections()
    }
}
