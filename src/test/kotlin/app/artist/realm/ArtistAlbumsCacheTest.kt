/*
 * Runs the artist albums cache over a real Realm file built from the app context and deletes the
 * file after each test. The test saves one album, appends a page at the stored count, then sends a
 * stale page at an offset already passed. It records the item count on each emission.
 */
package app.artist.realm

import app.data.realm.RealmUtil
import app.discovery.model.ArtistCollectionEntity
import app.discovery.model.ArtistCoverEntity
import app.settings.realm.RealmSettingsStore
import fm.awa.data.dataset.dto.DataSet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ArtistAlbumsCacheTest {
    private val context = RuntimeEnvironment.getApplication()
    private val realmUtil = RealmUtil(RealmUtil.createRealmConfiguration(context), RealmSettingsStore(context))
    private val cache = ArtistAlbumsCache(realmUtil)

    @After
    fun deleteRealm() = realmUtil.deleteRealmFile()

    private fun cover(id: String) = ArtistCoverEntity().apply { setId(id) }

    @Test
    fun albumPagesAppendOnlyAtTheStoredCount() {
        val seen = mutableListOf<Int>()
        // Each emission records the first row's item count, or 0 while there is no row.
        val subscription = cache.getAlbums("artist").asFlowable()
            .subscribe { rows -> seen += rows.firstOrNull()?.getItems()?.size ?: 0 }

        cache.saveAlbums(ArtistCollectionEntity().apply {
            setId("artist"); getItems()?.add(cover("a1")); setCount(1)
        }, DataSet())
        cache.updateAlbums("artist", listOf(cover("a2"), cover("a3")), addedCount = 2, offset = 1, dataSet = DataSet())
        // a page for an offset already passed is dropped
        cache.updateAlbums("artist", listOf(cover("stale")), addedCount = 1, offset = 1, dataSet = DataSet())
        subscription.dispose()

        // The offset is the saved count 1 plus the 2 added.
        assertEquals(3, cache.getOffset("artist"))
        assertEquals(listOf("a1", "a2", "a3"), cache.getAlbums("artist").first()!!.getItems()!!.map { it.realmGetId() })
        // distinct folds repeated emissions: 0 before saving, 1 after the save, 3 after the
        // append. No 4 appears, since the stale page is dropped.
        assertEquals(listOf(0, 1, 3), seen.distinct())
    }
}
