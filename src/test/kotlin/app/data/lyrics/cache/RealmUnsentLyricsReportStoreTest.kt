/*
 * Checks RealmUnsentLyricsReportStore against a real Realm file under Robolectric. A live query of
 * unsent reports is observed while reports are saved and then pruned, and each emission is
 * recorded as its list of lyrics ids.
 */
package app.data.lyrics.cache

import app.data.realm.RealmUtil
import app.settings.realm.RealmSettingsStore
import f.a.e.m1.lyricsmodel.UnsentLyricsReport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RealmUnsentLyricsReportStoreTest {
    private val context = RuntimeEnvironment.getApplication()
    private val realmUtil = RealmUtil(RealmUtil.createRealmConfiguration(context), RealmSettingsStore(context))
    private val store = RealmUnsentLyricsReportStore(realmUtil)

    @After
    fun deleteRealm() = realmUtil.deleteRealmFile()

    private fun report(id: String, createdAt: Long) =
        UnsentLyricsReport().apply { lyricsId = id; createdAtMillis = createdAt }

    @Test
    fun unsentReportsAreKeptOldestFirstUntilPruned() {
        val seen = mutableListOf<List<String>>()
        // The flowable emits the current result once on subscribe, so the first recorded list is
        // empty.
        val subscription = store.getUnsentReports().asFlowable()
            .subscribe { reports -> seen += reports.map { it.lyricsId } }

        // Saved out of order (200, 300, 100), the reports are expected back as a, b, c, oldest
        // first. They arrive in a single emission, so the three saves land together.
        store.saveReports(listOf(report("b", 200), report("c", 300), report("a", 100)))
        // Only c at 300 is expected to survive, so the report created at exactly 200 is removed as
        // well.
        store.deleteCreatedBefore(200)
        subscription.dispose()

        assertEquals(listOf(emptyList(), listOf("a", "b", "c"), listOf("c")), seen)
        assertEquals(listOf("c"), store.getUnsentReports().map { it.lyricsId })
    }
}
