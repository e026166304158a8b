/*
 * Checks how FavoriteAlbumMapperImpl turns a synced favorite-album proto into an entity: the id,
 * title and update time are carried over, the album is deleted unless targetActive is true, the
 * sort category is the alphabet section, and the artist sort key ignores a leading "The".
 */
package f.a.e.favorite.sync

import app.sort.setting.SortSection
import app.sortfilter.info.DefaultSortFilterInfoFactory
import fm.awa.data.proto.SyncFavoriteAlbumLiteProto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoriteSyncMapperTest {

    private val mapper = FavoriteAlbumMapperImpl(DefaultSortFilterInfoFactory())

    /**
     * Every proto has the same id, name and update time; only the artist name and the active flag
     * change between calls.
     */
    private fun proto(artist: String, active: Boolean?) = SyncFavoriteAlbumLiteProto.Builder()
        .targetId("al-1").name("Abbey Road").artistName(artist).updatedAt(7L).targetActive(active).build()

    @Test
    fun syncedAlbumKeepsNamesAndIsDeletedUnlessTheServerSaysActive() {
        val album = mapper.buildEntity(proto("The Beatles", active = true), null)
        assertEquals("al-1", album.targetId)
        assertEquals("Abbey Road", album.title)
        assertEquals(7L, album.updatedAt)
        assertFalse(album.deleted)
        assertEquals(SortSection.ALPHABET.code, album.sortCategory)
        // Both false and a missing flag give deleted = true; only true keeps the album.
        assertTrue(mapper.buildEntity(proto("The Beatles", active = false), null).deleted)
        assertTrue(mapper.buildEntity(proto("The Beatles", active = null), null).deleted)
    }

    @Test
    fun artistSortKeyDropsALeadingThe() {
        val withThe = mapper.buildEntity(proto("The Beatles", active = true), null)
        val without = mapper.buildEntity(proto("Beatles", active = true), null)
        // "The Beatles" and "Beatles" yield equal sort names, and the index is the first letter
        // after the dropped article, B.
        assertEquals(without.artistSortName, withThe.artistSortName)
        assertEquals("B", withThe.artistSortIndex)
    }
}
