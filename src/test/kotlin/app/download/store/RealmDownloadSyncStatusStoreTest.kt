/*
 * Runs RealmDownloadSyncStatusStore on a real Realm file under Robolectric. Four setters each
 * change one field, and the test expects all four values on one stored row. A live query recorded
 * along the way must start empty and end with the syncing status.
 */
package app.download.store

import app.data.realm.RealmUtil
import app.settings.realm.RealmSettingsStore
import fm.awa.data.download.dto.DownloadDataSetSyncStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RealmDownloadSyncStatusStoreTest {
    private val context = RuntimeEnvironment.getApplication()
    private val realmUtil = RealmUtil(RealmUtil.createRealmConfiguration(context), RealmSettingsStore(context))
    private val store = RealmDownloadSyncStatusStore(realmUtil)

    @After
    fun deleteRealm() = realmUtil.deleteRealmFile()

    @Test
    fun eachSetterUpdatesTheOneStoredStatusAndObserversSeeIt() {
        val seen = mutableListOf<List<DownloadDataSetSyncStatus>>()
        // Each emission is reduced to the sync statuses of its rows, so the first recorded list
        // shows the store empty before any setter.
        val subscription = store.get().asFlowable()
            .subscribe { rows -> seen += rows.map { it.syncStatus } }

        store.setSyncStatus(DownloadDataSetSyncStatus.SYNCING)
        // The flag setters map to isCompleted and isReady, so the false and true set here are read
        // back from those fields.
        store.setPrimaryFlag(false)
        store.setSecondaryFlag(true)
        store.setSyncTime(1234L)
        subscription.dispose()

        val rows = store.get()
        // Exactly one row after four setters means each setter updates the same row instead of
        // adding one.
        assertEquals(1, rows.size)
        with(rows.first()!!) {
            assertEquals(DownloadDataSetSyncStatus.SYNCING, syncStatus)
            assertEquals(false, isCompleted)
            assertEquals(true, isReady)
            assertEquals(1234L, syncedAt)
        }
        assertEquals(emptyList<DownloadDataSetSyncStatus>(), seen.first())
        assertEquals(listOf(DownloadDataSetSyncStatus.SYNCING), seen.last())
    }
}
