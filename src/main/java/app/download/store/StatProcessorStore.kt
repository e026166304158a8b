package app.download.store

import app.download.model.PendingDownloadStat
import g.a.u.b.j_2
import g.a.u.k.a

class StatProcessorStore : StatStore {
    private val processor = a.i1<PendingDownloadStat>()

    override fun observeStats(): j_2<PendingDownloadStat> = processor.C0()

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
