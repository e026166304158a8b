/*
 * Keeps the latest download stat in a BehaviorProcessor: new subscribers first receive the most
 * recent value, and get returns null before any push.
 */
package app.download.store

import app.download.model.PendingDownloadStat
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

class StatProcessorStore : StatStore {
    private val processor = BehaviorProcessor.create<PendingDownloadStat>()

    override fun observeStats(): Flowable<PendingDownloadStat> = processor.onBackpressureLatest()

    @Synchronized
    override fun pushStat(stat: PendingDownloadStat) {
        // Synchronized so concurrent pushes reach onNext one at a time.
        processor.onNext(stat)
    }

    @Synchronized
    override fun get(): PendingDownloadStat? = processor.getValue()
}
