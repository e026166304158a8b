/*
 * Checks the syncer's staleness rule with fakes only: a fixed clock, a cache that reports just its
 * stored time, and a sync task that counts runs. Each case builds a syncer, blocks on its result
 * and reads how many syncs ran.
 */
package app.genre.sync.syncer

import app.Clock
import app.genre.comment.model.ChartEntry
import app.genre.sync.GenreMoodCache
import app.genre.sync.SiteSyncTask
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.realm.RealmResults
import org.junit.Assert.assertEquals
import org.junit.Test

class GenreMoodSyncerImplTest {

    private class FixedClock(private val now: Long) : Clock {
        override fun millis() = now
        override fun seconds() = now / 1000
    }

    private class StoredAt(private val millis: Long) : GenreMoodCache {
        /**
         * The cache's entries are never read here, so asking for them fails the test at once.
         */
        override fun get(): RealmResults<ChartEntry> = throw UnsupportedOperationException()
        override fun storedAtMillis(): Single<Long> = Single.just(millis)
    }

    private class CountingSync : SiteSyncTask {
        var calls = 0
        /**
         * fromAction defers the increment until the Completable is subscribed, so calls counts
         * syncs actually run, not ones merely built.
         */
        override fun sync(): Completable = Completable.fromAction { calls++ }
    }

    private fun syncsFor(storedAt: Long, now: Long): Int {
        val sync = CountingSync()
        GenreMoodSyncerImpl(sync, StoredAt(storedAt), FixedClock(now)).invoke().blockingAwait()
        return sync.calls
    }

    @Test
    fun genreMoodImagesAreFetchedAgainOnlyAfterAMinute() {
        // 70_000 ms after storing is past the minute and syncs. Exactly 60_000 ms and 30_000 ms do
        // not, so the limit is strictly more than 60 s.
        assertEquals(1, syncsFor(storedAt = 100_000, now = 170_000))
        assertEquals(0, syncsFor(storedAt = 100_000, now = 160_000))
        assertEquals(0, syncsFor(storedAt = 100_000, now = 130_000))
    }

    @Test
    fun aStoredTimeInTheFutureCountsAsStale() {
        // A clock earlier than the stored time gives an age of -100_000 ms, which must still sync.
        assertEquals(1, syncsFor(storedAt = 200_000, now = 100_000))
    }
}
