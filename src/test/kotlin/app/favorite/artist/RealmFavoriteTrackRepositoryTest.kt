/*
 * Exercises the Realm favourite-track repository on a real Realm file under Robolectric. Tracks
 * are stored first so that favourites can link to them; favourites are then added and removed
 * through updateFavorite while a flowable over the updated-at query records every emission. The
 * test reads the results back by target id, by update order and by name filter, and checks the
 * count and the first and last emissions. The Realm file is deleted after each test.
 */
package app.favorite.artist

import app.Clock
import app.data.dataset.convert.DataSetConverter
import app.data.realm.RealmUtil
import app.playback.track.PlaybackTrack
import app.settings.realm.RealmSettingsStore
import app.sortfilter.info.DefaultSortFilterInfoFactory
import f.a.e.favorite.sync.FavoriteTrackMapperImpl
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.DataSetsProto
import fm.awa.data.proto.FavoriteProto
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RealmFavoriteTrackRepositoryTest {
    /**
     * The Robolectric application context backs both the Realm configuration and the settings
     * store.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val realmUtil = RealmUtil(RealmUtil.createRealmConfiguration(context), RealmSettingsStore(context))
    /**
     * A fixed clock, so any time the repository stamps is the same in every run.
     */
    private val clock = object : Clock {
        override fun millis(): Long = 1_000L
        override fun seconds(): Long = 1L
    }

    // Favoriting and unfavoriting never convert a data set.
    private val unusedDataSetConverter = object : DataSetConverter {
        // Each converter method throws, so any call to it fails the test at once.
        override fun fromProto(proto: DataSetProto?, loadedAt: Long): DataSet = error("not used")
        override fun fromProtos(proto: DataSetsProto?, loadedAt: Long): DataSet = error("not used")
        override fun fromProtosRealm(realm: Realm, proto: DataSetsProto?, loadedAt: Long): DataSet = error("not used")
        override fun fromProtoRealm(realm: Realm, proto: DataSetProto?, loadedAt: Long): DataSet = error("not used")
    }
    private val repository = RealmFavoriteTrackRepository(
        realmUtil, clock, FavoriteTrackMapperImpl(DefaultSortFilterInfoFactory()), unusedDataSetConverter
    )

    /**
     * Deleting the Realm file after each test keeps stored tracks and favourites from leaking into
     * the next one.
     */
    @After
    fun deleteRealm() = realmUtil.deleteRealmFile()

    /**
     * Writes a track with only an id and a title inside its own transaction; insertOrUpdate
     * replaces a track already stored under that id.
     */
    private fun storeTrack(id: String, title: String) = realmUtil.withRealm { realm ->
        realm.executeTransaction {
            it.insertOrUpdate(PlaybackTrack().apply { this.id = id; this.title = title })
        }
    }

    @Test
    fun favoriteIsStoredLinkedToItsTrackObservedAndRemovedAgain() {
        // Both tracks are stored before any favourite, so each favourite links to an existing
        // track and takes its title.
        storeTrack("t1", "Blue Song")
        storeTrack("t2", "Another Tune")
        // Each emission of the query is recorded as its list of target ids.
        val seen = mutableListOf<List<String>>()
        val subscription = repository.findAllSortedByUpdatedAt(null, false).asFlowable()
            .subscribe { rows -> seen += rows.map { it.targetId } }

        // Arguments as the repository reads them here: favourite id, target track id, update time,
        // and whether it is a favourite.
        repository.updateFavorite(FavoriteProto("f1", "t1", 100L, true))
        repository.updateFavorite(FavoriteProto("f2", "t2", 200L, true))

        // The favourite for t1 links to the stored track and carries its title, "Blue Song".
        val found = repository.findByTargetId("t1")
        assertEquals(1, found.size)
        assertEquals("t1", found.first()!!.track!!.id)
        assertEquals("Blue Song", found.first()!!.title)
        // Sorted newest first: t2 was updated at 200 and t1 at 100, so t2 comes first.
        assertEquals(listOf("t2", "t1"), repository.findAllSortedByUpdatedAt(null, false).map { it.targetId })
        // The filter "blue" matches only "Blue Song"; "Another Tune" is left out.
        assertEquals(listOf("t1"), repository.findAllSortedByName("blue", false).map { it.targetId })

        // The same favourite sent again with false and a later time takes t1 out.
        repository.updateFavorite(FavoriteProto("f1", "t1", 300L, false))
        // Disposed before the checks so the recorded emissions no longer change.
        subscription.dispose()

        // One favourite, t2, is left after t1 is taken out.
        assertEquals(1L, repository.count())
        assertEquals(0, repository.findByTargetId("t1").size)
        // The first emission came before any favourite was added, so it is empty; the last came
        // after t1 was removed, leaving only t2.
        assertEquals(emptyList<String>(), seen.first())
        assertEquals(listOf("t2"), seen.last())
    }
}
