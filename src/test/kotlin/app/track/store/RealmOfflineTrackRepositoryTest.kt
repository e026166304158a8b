/*
 * Tests RealmOfflineTrackRepository on a real Realm file under Robolectric. storeTrack writes
 * PlaybackTrack rows inside a transaction. The repository's setDownloadedTracks and setOffline
 * then change those rows, and hiddenIds reads back which of the ids a to d are hidden. The Realm
 * file is deleted after each test so no rows carry over into the next one.
 */
package app.track.store

import app.Clock
import app.data.dataset.convert.DataSetConverter
import app.data.realm.RealmUtil
import app.playback.track.PlaybackTrack
import app.settings.realm.RealmSettingsStore
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.DataSetsProto
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RealmOfflineTrackRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val realmUtil = RealmUtil(RealmUtil.createRealmConfiguration(context), RealmSettingsStore(context))
    /**
     * A fixed clock makes any time the repository stores the same on every run.
     */
    private val clock = object : Clock {
        override fun millis(): Long = 1_000L
        override fun seconds(): Long = 1L
    }

    // Only saveDataSetProto converts a data set, and it is not called here.
    private val unusedDataSetConverter = object : DataSetConverter {
        override fun fromProto(proto: DataSetProto?, loadedAt: Long): DataSet = error("not used")
        override fun fromProtos(proto: DataSetsProto?, loadedAt: Long): DataSet = error("not used")
        override fun fromProtosRealm(realm: Realm, proto: DataSetsProto?, loadedAt: Long): DataSet = error("not used")
        override fun fromProtoRealm(realm: Realm, proto: DataSetProto?, loadedAt: Long): DataSet = error("not used")
    }
    /**
     * The converter throws on every call, so any conversion reached through the repository fails
     * the test.
     */
    private val repository = RealmOfflineTrackRepository(realmUtil, clock, unusedDataSetConverter)

    @After
    fun deleteRealm() = realmUtil.deleteRealmFile()

    /**
     * insertOrUpdate replaces an existing row with the same id instead of adding a second one.
     */
    private fun storeTrack(id: String, offline: Boolean, hidden: Boolean) = realmUtil.withRealm { realm ->
        realm.executeTransaction {
            it.insertOrUpdate(PlaybackTrack().apply {
                this.id = id
                isOfflineTrack = offline
                setHidden(hidden)
            })
        }
    }

    /**
     * Only ids a to d are asked for. The sorting keeps the result independent of the order in
     * which Realm returns rows.
     */
    private fun hiddenIds() = repository.getOfflineTracks(listOf("a", "b", "c", "d"))
        .filter { it.checkHidden() }.map { it.id }.sorted()

    @Test
    fun hiddenFlagsFollowTheDownloadListAndSetOffline() {
        storeTrack("a", offline = true, hidden = true)
        storeTrack("b", offline = true, hidden = true)
        storeTrack("c", offline = false, hidden = false)
        storeTrack("d", offline = false, hidden = false)

        // Offline tracks outside the list show again; other tracks inside the list are hidden.
        repository.setDownloadedTracks(listOf("b", "c"))
        // Traced: a is offline and outside the list, so it is shown again. b stays hidden. c is
        // inside the list, so it becomes hidden. d is untouched. The result is [b, c].
        assertEquals(listOf("b", "c"), hiddenIds())

        // Marking d offline also hides it, which gives [b, c, d].
        repository.setOffline("d", true)
        repository.setOffline("unknown", true)
        assertEquals(listOf("b", "c", "d"), hiddenIds())
        assertEquals(1, repository.getOfflineTrack("d").size)
        // No row exists for the unknown id, so setOffline on it leaves nothing for getOfflineTrack
        // to return.
        assertEquals(0, repository.getOfflineTrack("unknown").size)
    }
}
