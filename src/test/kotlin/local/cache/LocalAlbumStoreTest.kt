/*
 * Checks LocalAlbumStore.searchAlbums after replaceAll. Matching ignores case, an empty or null
 * query returns every album in insertion order, and a hiragana name is found whether the query is
 * in hiragana or katakana. Robolectric runs it because LocalAlbum takes an Android Uri.
 */
package local.cache

import android.net.Uri
import app.local.library.model.LocalAlbum
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalAlbumStoreTest {

    /**
     * Only id and name vary between albums; the other fields are fixed filler.
     */
    private fun album(id: String, name: String) = LocalAlbum(id, name, "artist", Uri.EMPTY, 1, 2020)

    @Test
    fun searchMatchesAlbumNamesIgnoringCaseAndAnEmptyQueryGivesAll() {
        val store = LocalAlbumStore()
        store.replaceAll(listOf(album("1", "Rock Anthems"), album("2", "Jazz Night")))

        assertEquals(listOf("1"), store.searchAlbums("rock")!!.map { it.id })
        assertEquals(listOf("1", "2"), store.searchAlbums("")!!.map { it.id })
        // A null query behaves like an empty one. The double bang is there because searchAlbums
        // returns a nullable list.
        assertEquals(listOf("1", "2"), store.searchAlbums(null)!!.map { it.id })
    }

    @Test
    fun searchMatchesKanaAlbumNamesWrittenInEitherKana() {
        val store = LocalAlbumStore()
        store.replaceAll(listOf(album("1", "うみ"), album("2", "Jazz Night")))

        assertEquals(listOf("1"), store.searchAlbums("うみ")!!.map { it.id })
        assertEquals(listOf("1"), store.searchAlbums("ウミ")!!.map { it.id })
    }
}
