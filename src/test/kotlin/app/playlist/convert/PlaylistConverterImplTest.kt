/*
 * Checks that the playlist converter, given ids, keeps only the public playlists held in a data
 * set. Two protos, one public and one private, are converted without a Realm and added to a
 * DataSet. toEntitiesByIds then runs inside a Realm opened by RealmUtil, and the ids it returns
 * are compared. The Realm file is deleted after each test.
 */
package app.playlist.convert

import app.data.realm.RealmUtil
import app.settings.realm.RealmSettingsStore
import f.a.e.ranking2.PlaylistRankingConverterImpl
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.PlaylistProto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The playlists a site list (tag, genre, mood, official) names are the public ones the data set holds. */
@RunWith(RobolectricTestRunner::class)
class PlaylistConverterImplTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * RealmUtil is built over a configuration made from the Robolectric application context; its
     * file is the one deleteRealm removes.
     */
    private val realmUtil = RealmUtil(RealmUtil.createRealmConfiguration(context), RealmSettingsStore(context))
    /**
     * The converter gets real thumbnail, stat, image and ranking converters rather than test
     * doubles.
     */
    private val converter = PlaylistConverterImpl(PlaylistThumbnailConverterImpl(), PlaylistStatConverterImpl(), PlaylistImageConverterImpl(), PlaylistRankingConverterImpl())

    @After
    fun deleteRealm() = realmUtil.deleteRealmFile()

    @Test
    fun aListKeepsItsPublicPlaylistsAndDropsAPrivateOne() {
        val dataSet = DataSet()
        listOf("p-public" to true, "p-private" to false).forEach { (id, isPublic) ->
            dataSet.addPlaylist(converter.toEntityWithoutRealm(PlaylistProto.Builder().id(id).name(id).isPublic(isPublic).isDeleted(false).build(), dataSet))
        }

        // Both ids are requested, public first; the expected one-element list shows that the
        // private playlist is dropped.
        val listed = realmUtil.withRealm { realm -> converter.toEntitiesByIds(realm, listOf("p-public", "p-private"), dataSet).map { it.id } }

        assertEquals(listOf("p-public"), listed)
    }
}
