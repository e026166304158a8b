package app.download.store

import app.download.model.PendingDownloadStat
import g.a.u.b.j_2

/**
 * Holds PendingDownloadStat values that one side pushes and another observes or reads.
 */
interface StatStore {
    fun observeStats(): j_2<PendingDownloadStat>
    fun pushStat(stat: PendingDownloadStat)
    fun get(): PendingDownloadStat?
}
