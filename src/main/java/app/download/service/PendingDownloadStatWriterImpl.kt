/*
 * Rebuilds the pending-download stat by scanning every stored pending entry inside a Realm
 * session, then pushes the result to StatStore. It also lowers the total track count of the stored
 * stat. Both operations run on the io scheduler and do nothing until they are subscribed.
 */
package app.download.service

import app.data.realm.RealmUtil
import app.download.model.PendingDownloadStat
import app.download.store.PendingDownloadStore
import app.download.store.StatStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class PendingDownloadStatWriterImpl(
    private val realmUtil: RealmUtil,
    private val pendingDownloadRepository: PendingDownloadStore,
    private val pendingDownloadStatRepository: StatStore,
) : PendingDownloadStatWriter {

    override fun saveStat(): Completable {
        return Completable.fromAction {
            // The counters live outside withRealm, so only plain numbers leave the Realm block and
            // the stat is built after that block ends.
            var totalCount = 0L
            var abortedCount = 0L
            var totalTracks = 0L
            var abortedTrackCount = 0L

            realmUtil.withRealm {
                val playlists = pendingDownloadRepository.getAll()
                // Each entry adds one to the entry count and its itemCount to the track total; for
                // example, entries with 3 and 5 items give 2 entries and 8 tracks.
                playlists.forEach { p ->
                    val trackCount = p.itemCount
                    totalCount++
                    totalTracks += trackCount
                    if(p.isActive) {
                        abortedCount++
                        abortedTrackCount += trackCount
                    }
                }
            }

            val stat = PendingDownloadStat(abortedCount, totalCount, abortedTrackCount, totalTracks)
            pendingDownloadStatRepository.pushStat(stat)
        }.subscribeOn(Schedulers.io())
    }

    override fun decreaseTotalTrackCount(count: Long): Completable {
        return Completable.fromAction {
            val stat = pendingDownloadStatRepository.get()
            // With no stored stat, nothing is pushed and the Completable still completes normally.
            if(stat != null) {
                // The total is clamped at zero: a total of 5 minus 8 gives 0 rather than -3.
                val newTotal = maxOf(0L, stat.totalTrackCount - count)
                val newStat = stat.copy(totalTrackCount = newTotal)
                pendingDownloadStatRepository.pushStat(newStat)
            }
        }.subscribeOn(Schedulers.io())
    }
}
