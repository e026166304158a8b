/*
 * Checks the related artists store without Android. Replacing the list drops repeated ids, and
 * inserting after an artist puts only new ids right after it. An unknown target or no new ids
 * changes nothing and emits nothing.
 */
package app.artist.realm

import app.discovery.model.StartDiscoveryArtist
import org.junit.Assert.assertEquals
import org.junit.Test

class RelatedArtistsStoreTest {

    private fun artist(id: String) = StartDiscoveryArtist(id, null, "name $id", 0L, null, null)

    private fun RelatedArtistsStore.ids() = observeRelatedArtists().blockingFirst().artists.map { it.artistId }

    @Test
    fun selectingAnArtistInsertsItsNewRelatedArtistsRightAfterIt() {
        val store = RelatedArtistsStore()
        store.replaceRelatedArtists(listOf(artist("a"), artist("b"), artist("a"), artist("c")))
        assertEquals(listOf("a", "b", "c"), store.ids())

        // c is already listed, so only x and y go in right after b, giving a, b, x, y, c.
        store.insertRelatedArtistsAfter("b", listOf(artist("c"), artist("x"), artist("y")))

        assertEquals(listOf("a", "b", "x", "y", "c"), store.ids())
    }

    @Test
    fun unknownTargetOrNothingNewLeavesTheListAsItIs() {
        val store = RelatedArtistsStore()
        store.replaceRelatedArtists(listOf(artist("a"), artist("b")))
        val subscriber = store.observeRelatedArtists().test()

        store.insertRelatedArtistsAfter("zzz", listOf(artist("x")))
        store.insertRelatedArtistsAfter("a", listOf(artist("b")))

        // The one value is the list current at subscription; neither insert adds another.
        subscriber.assertValueCount(1)
        assertEquals(listOf("a", "b"), store.ids())
    }
}
