/*
 * Reads the stored trends timestamp, keeps it only if isStale holds, then runs the sync command. A
 * fresh timestamp is filtered out, so no sync runs.
 */
package app.chart.content

import app.Clock
import app.playback.SiteContentSyncTask
import app.playback.TrendsContentStore

class TrendsContentSupplierImpl(private val trendsContentCommand: SiteContentSyncTask, private val trendsContentQuery: TrendsContentStore, private val clock: Clock) :
    TrendsContentSupplier {

    override operator fun invoke() =
        trendsContentQuery.getStoredAtMillis()
            .filter { storedAt -> isStale(storedAt) }
            .flatMapCompletable { syncTrendsContent(it) }

    companion object {
        /**
         * One minute. Stored at 1,000 and now 62,000 gives 61,000, which is over the limit, so a
         * sync runs.
         */
        private const val API_INTERVAL_MILLIS = 60000L

        /** 保存時刻から一定時間が過ぎていれば再取得が必要と判定します。 */
        private fun TrendsContentSupplierImpl.isStale(storedAt: Long) = clock.millis().let {
            it - storedAt > API_INTERVAL_MILLIS || storedAt > it  // あり得ないけれど時刻が巻き戻った場合も鮮度が古いと判定する。
        }

        private fun TrendsContentSupplierImpl.syncTrendsContent(storedAt: Long) =
            trendsContentCommand.sync()
    }
}
