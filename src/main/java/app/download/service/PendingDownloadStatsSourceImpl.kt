/*
 * Exposes the pending download stats of StatStore as a stream and as a single current value.
 */
package app.download.service

import app.download.model.PendingDownloadStat
import app.download.store.StatStore
import io.reactivex.rxjava3.core.Flowable

/**
 * 다운로드 통계 정보를 가져오는 클래스
 *
 */
class PendingDownloadStatsSourceImpl(private val pendingDownloadStatRepository: StatStore) :
    DownloadStatStore {

    /**
     * The getter calls observeStats on each access instead of caching one stream.
     */
    override val statStream: Flowable<PendingDownloadStat> get() = pendingDownloadStatRepository.observeStats()

    override fun get(): PendingDownloadStat? = pendingDownloadStatRepository.get()
}
