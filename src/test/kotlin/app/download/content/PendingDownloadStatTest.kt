/*
 * Checks that invoking PendingDownloadStat saves a new stat only when the store holds none. It
 * uses a writer that counts saveStat runs and a store stub that returns a fixed value.
 */
package app.download.content

import app.download.model.PendingDownloadStat as StoredStat
import app.download.service.DownloadStatStore
import app.download.service.PendingDownloadStatWriter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import org.junit.Assert.assertEquals
import org.junit.Test

class PendingDownloadStatTest {

    private class Writer : PendingDownloadStatWriter {
        var saved = 0
        /**
         * fromAction runs the increment only when the Completable is subscribed, so saved counts
         * completed saves, not calls.
         */
        override fun saveStat() = Completable.fromAction { saved++ }
        override fun decreaseTotalTrackCount(count: Long) = Completable.complete()
    }

    private fun store(stat: StoredStat?) = object : DownloadStatStore {
        override val statStream: Flowable<StoredStat> = Flowable.empty()
        override fun get() = stat
    }

    @Test
    fun statIsCreatedOnlyWhenNoneIsStored() {
        val writer = Writer()
        PendingDownloadStat(store(null), writer)().blockingAwait()
        assertEquals(1, writer.saved)

        // The same writer is reused, so a count still at one means no save ran when a stat was
        // already stored.
        PendingDownloadStat(store(StoredStat()), writer)().blockingAwait()
        assertEquals(1, writer.saved)
    }
}
