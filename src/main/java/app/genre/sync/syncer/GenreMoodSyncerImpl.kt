/*
 * Reads the cache's stored-at time and starts the sync task only when it is stale against the
 * clock; otherwise the returned Completable finishes without syncing.
 */
package app.genre.sync.syncer

import app.Clock
import app.genre.sync.GenreMoodCache
import app.genre.sync.SiteSyncTask
import io.reactivex.rxjava3.core.Completable

class GenreMoodSyncerImpl(
    private val genreMoodContentCommand: SiteSyncTask,
    private val genreMoodContentQuery: GenreMoodCache,
    private val clock: Clock
) : GenreMoodSyncer {

    override fun invoke(): Completable {
        return genreMoodContentQuery.storedAtMillis()
            .filter(::isStale)
            .flatMapCompletable(::startSync)
    }

    /**
     * With now at 100000, a stored time of 30000 is 70000 old and stale, while 50000 is 50000 old
     * and kept; exactly 60000 old is not stale.
     */
    private fun isStale(storedAtMillis: Long): Boolean {
        val now = clock.millis()
        // A stored time in the future also counts as stale.
        return now - storedAtMillis > API_INTERVAL_MILLIS || storedAtMillis > now
    }

    /**
     * The stored time is taken only to fit flatMapCompletable; the sync task needs no argument.
     */
    private fun startSync(storedAtMillis: Long) = genreMoodContentCommand.sync()

    companion object {
        private const val API_INTERVAL_MILLIS = 60000L
    }
}
