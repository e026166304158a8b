package app.room.queue.add

import android.widget.EditText
import app.favorite.album.list.QuaraTiaAddAlbumDetailFragment
import app.room.detail.pager.RoomDetailPagerFragment
import app.room.queue.add.favorite.album.QuaraTiaAddFavoriteAlbumsFragment
import app.room.queue.add.search.QuaraTiaAddSearchFragment
import app.room.queue.add.search.result.QuaraTiaAddSearchResultFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.R
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.library.LibrarySteps
import fm.awa.liverpool.testing.playback.PlaybackSteps
import fm.awa.liverpool.testing.playlist.PlaylistSteps
import fm.awa.liverpool.testing.rooms.RoomMember
import fm.awa.liverpool.testing.rooms.RoomSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 125: the host of a playing room adds a track from one of its own playlists, not from the suggestions; the other member's queue gets it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class QuaraTiaAddTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun hostsAddFromAPlaylistReachesTheOtherMember() {
        // The room is joined through the player service's room player.
        PlaybackSteps.bindPlayerService()
        val main = CollectionSteps.openLinkAs("mika@example.test", "mika-pass", "fmawa://room/r-listening")
        val queue = RoomSteps.queuePage(JobsAHarness.awaitContent<RoomDetailPagerFragment>(main))
        RoomMember("editors@harbor.test", "harbor-pass").use { listener ->
            listener.join("r-listening")
            val add = RoomSteps.openAdd(main, queue, "my playlist")
            CatalogueSteps.tapText(add.requireView(), "Room queue add track top title my playlist")
            assertTrue(RoomSteps.tapListedText(add.requireView(), "Night Drive"))
            val picked = RoomSteps.picked(add)
            // The carousel ends with its add card; the picked track's card comes before it.
            val shown = picked.carousel.recyclerView.adapter!!.itemCount
            // Blue Hour is not among the suggestions the add screen opens with.
            assertTrue(JobsAHarness.texts(add.requireView()).toString(), RoomSteps.tapListedText(add.requireView(), "Blue Hour"))
            assertTrue(JobsAHarness.idleUntil { picked.carousel.recyclerView.adapter!!.itemCount == shown + 1 })
            picked.title.performClick()
            assertTrue(listener.received.toString(), JobsAHarness.idleUntil { listener.queue("r-listening") == listOf("t-neon-1", "t-hollow-1", "t-blue-1") })
        }
    }

    /** Job 125: the host adds a track from a favourite album's detail, each tap by touch; the other member's queue gets it. */
    @Test
    fun hostsAddFromAFavouriteAlbumReachesTheOtherMember() {
        PlaybackSteps.bindPlayerService()
        val main = CollectionSteps.openLinkAs("mika@example.test", "mika-pass", "fmawa://room/r-listening")
        val queue = RoomSteps.queuePage(JobsAHarness.awaitContent<RoomDetailPagerFragment>(main))
        RoomMember("editors@harbor.test", "harbor-pass").use { listener ->
            listener.join("r-listening")
            val add = RoomSteps.openAdd(main, queue, "Favorites title albums")
            RoomSteps.touch(add.requireView(), "Favorites title albums")
            // Touching the album's row opens its detail.
            RoomSteps.touch(PlaylistSteps.awaitSource<QuaraTiaAddFavoriteAlbumsFragment>(add).requireView(), "Blue Hours")
            val picked = RoomSteps.picked(add)
            val shown = picked.carousel.recyclerView.adapter!!.itemCount
            RoomSteps.touch(PlaylistSteps.awaitSource<QuaraTiaAddAlbumDetailFragment>(add).requireView(), "Blue Hour")
            assertTrue(JobsAHarness.idleUntil { picked.carousel.recyclerView.adapter!!.itemCount == shown + 1 })
            RoomSteps.touch(picked.title)
            assertTrue(listener.received.toString(), JobsAHarness.idleUntil { listener.queue("r-listening") == listOf("t-neon-1", "t-hollow-1", "t-blue-1") })
        }
    }

    /** Job 125: the end button of a favourite album's row picks the whole album, and the room's queue gets its tracks. */
    @Test
    fun hostsAddOfAWholeFavouriteAlbumReachesTheOtherMember() {
        PlaybackSteps.bindPlayerService()
        val main = CollectionSteps.openLinkAs("mika@example.test", "mika-pass", "fmawa://room/r-listening")
        val queue = RoomSteps.queuePage(JobsAHarness.awaitContent<RoomDetailPagerFragment>(main))
        RoomMember("editors@harbor.test", "harbor-pass").use { listener ->
            listener.join("r-listening")
            val add = RoomSteps.openAdd(main, queue, "Favorites title albums")
            RoomSteps.touch(add.requireView(), "Favorites title albums")
            val picked = RoomSteps.picked(add)
            val shown = picked.carousel.recyclerView.adapter!!.itemCount
            RoomSteps.touch(RoomSteps.inRowShowing(PlaylistSteps.awaitSource<QuaraTiaAddFavoriteAlbumsFragment>(add).requireView(), "Blue Hours", R.id.addAlbumMoreButton))
            assertTrue(JobsAHarness.idleUntil { picked.carousel.recyclerView.adapter!!.itemCount == shown + 1 })
            RoomSteps.touch(picked.title)
            assertTrue(listener.received.toString(), JobsAHarness.idleUntil { listener.queue("r-listening") == listOf("t-neon-1", "t-hollow-1", "t-blue-1", "t-blue-2") })
        }
    }

    /** Job 125: in the search's results, touching an album's row picks the whole album and its end button opens the album's page. */
    @Test
    fun hostsSearchResultAlbumRowAddsItAndItsEndButtonOpensIt() {
        PlaybackSteps.bindPlayerService()
        val main = CollectionSteps.openLinkAs("mika@example.test", "mika-pass", "fmawa://room/r-listening")
        val queue = RoomSteps.queuePage(JobsAHarness.awaitContent<RoomDetailPagerFragment>(main))
        val add = RoomSteps.openAdd(main, queue, "Search keyword hint")
        RoomSteps.touch(add.requireView(), "Search keyword hint")
        JobsAHarness.find(PlaylistSteps.awaitSource<QuaraTiaAddSearchFragment>(add).requireView(), EditText::class.java)!!.setText("neon")
        val results = PlaylistSteps.awaitSource<QuaraTiaAddSearchResultFragment>(add).requireView()
        val picked = RoomSteps.picked(add)
        val shown = picked.carousel.recyclerView.adapter!!.itemCount
        RoomSteps.touch(results, "Neon Tides")
        assertTrue(JobsAHarness.idleUntil { picked.carousel.recyclerView.adapter!!.itemCount == shown + 1 })
        RoomSteps.touch(RoomSteps.inRowShowing(results, "Neon Tides", R.id.addAlbumMoreButton))
        val page = PlaylistSteps.awaitSource<QuaraTiaAddAlbumDetailFragment>(add).requireView()
        assertTrue(JobsAHarness.texts(page).toString(), JobsAHarness.awaitText(page, "Static Bloom"))
    }

    /** Job 125: the add screen's section titles, over the suggested tracks and over the favourites, take lines the host sees. */
    @Test
    fun addScreensSectionTitlesShow() {
        PlaybackSteps.bindPlayerService()
        val main = CollectionSteps.openLinkAs("mika@example.test", "mika-pass", "fmawa://room/r-listening")
        val queue = RoomSteps.queuePage(JobsAHarness.awaitContent<RoomDetailPagerFragment>(main))
        val add = RoomSteps.openAdd(main, queue, "Room queue add track top favorite title")
        listOf("Room request top suggest title", "Room queue add track top favorite title").forEach { title ->
            val shown = LibrarySteps.textView(add.requireView(), title)!!
            assertTrue(title, JobsAHarness.idleUntil { shown.lineCount > 0 && shown.height > 0 })
        }
    }
}
