package app.download.store

import app.download.model.PendingDownloadStat
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

class StatProcessorStore : StatStore {
    private val processor = BehaviorProcessor.i1<PendingDownloadStat>()

    override fun observeStats(): Flowable<PendingDownloadStat> = processor.C0()

    /**
     * pushStat and get share this store's lock, so a read never interleaves with a push.
     */
    @Synchronized
    override fun pushStat(stat: PendingDownloadStat) {
        processor.c(stat)
    }

    @Synchronized
    override fun get(): PendingDownloadStat? = processor.k1()
}
