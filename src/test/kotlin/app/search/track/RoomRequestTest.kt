package app.search.track

import androidx.fragment.app.FragmentActivity
import app.playlist.sort.RoomRequestMyPlaylistsFragment
import app.room.detail.pager.RoomDetailPagerFragment
import app.roomrequest.playlist.detail.RoomRequestMyPlaylistDetailFragment
import app.roomrequest.history.RoomRequestHistoryFragment
import fm.awa.liverpool.App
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

/** Job 124: a listener opens the song request from the room, picks a suggested track, and the request reaches the room's host. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RoomRequestTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    /** Job 124: a listener of an open room sees the request button in the room's toolbar, and touching it opens the song request. */
    @Test
    fun listenerTouchesTheRoomsRequestButton() = inRequest { request, _ ->
        assertTrue(JobsAHarness.texts(request.requireView()).toString(), JobsAHarness.awaitText(request.requireView(), "Room request top title"))
    }

    @Test
    fun listenersRequestReachesTheHost() = inRequest { request, host ->
        CatalogueSteps.tapText(request.requireView(), "Harbor Lights")
        assertTrue(host.received.toString(), host.awaitReceived("t-neon-2"))
    }

    /** Job 124: the listener opens the request's playback history, where the room's track they heard shows, and requests it. */
    @Test
    fun requestFromThePlaybackHistoryReachesTheHost() = inRequest { request, host ->
        LibrarySteps.tapRowShowing(request.requireView(), "Room request top title playback history")
        val history = PlaylistSteps.awaitSource<RoomRequestHistoryFragment>(request).requireView()
        // The room plays its queue round by time: the history holds whichever of its tracks played since the join.
        val heard = mapOf("Low Tide" to "t-neon-1", "Pine Road" to "t-hollow-1")
        var track: String? = null
        JobsAHarness.idleUntil { track = heard.keys.firstOrNull { it in JobsAHarness.texts(history) }; track != null }
        CatalogueSteps.tapText(history, track!!)
        assertTrue(host.received.toString(), host.awaitReceived(heard.getValue(track!!)))
    }

    /** Job 124: a paid listener (Harbor's editors) requests a track of their own playlist, each tap by touch; the request reaches the host. */
    @Test
    fun paidListenersRequestFromTheirOwnPlaylistReachesTheHost() {
        server.paidPlanUserIds += "u-harbor"
        PlaybackSteps.bindPlayerService()
        val main = CollectionSteps.openLinkAs("editors@harbor.test", "harbor-pass", "fmawa://room/r-listening")
        val room = JobsAHarness.awaitContent<RoomDetailPagerFragment>(main)
        RoomMember("mika@example.test", "mika-pass").use { host ->
            host.join("r-listening")
            val request = openRequest(main, room)
            RoomSteps.touch(request.requireView(), "Room request top title my playlist")
            RoomSteps.touch(PlaylistSteps.awaitSource<RoomRequestMyPlaylistsFragment>(request).requireView(), "Ember Circle")
            RoomSteps.touch(PlaylistSteps.awaitSource<RoomRequestMyPlaylistDetailFragment>(request).requireView(), "Late Set")
            assertTrue(host.received.toString(), host.awaitReceived("t-blue-2"))
        }
    }

    /** Joins r-listening as a new listener with Mika hosting, and opens the song request by touching the request button in the room's toolbar. */
    private fun inRequest(steps: (RoomRequestFragment, RoomMember) -> Unit) {
        // The room is joined through the player service's room player.
        PlaybackSteps.bindPlayerService()
        val main = JobsAHarness.openLink("fmawa://room/r-listening")
        val room = JobsAHarness.awaitContent<RoomDetailPagerFragment>(main.get())
        RoomMember("mika@example.test", "mika-pass").use { host ->
            host.join("r-listening")
            steps(openRequest(main.get(), room), host)
        }
        main.pause().stop().destroy()
    }

    private fun openRequest(main: FragmentActivity, room: RoomDetailPagerFragment): RoomRequestFragment {
        // The room's toolbar shows the request button as a picture with its word.
        RoomSteps.touch(RoomSteps.shownAs(room.requireView(), "Request a track"))
        var request: RoomRequestFragment? = null
        JobsAHarness.idleUntil { request = main.supportFragmentManager.fragments.filterIsInstance<RoomRequestFragment>().firstOrNull(); request?.view != null }
        return request!!
    }
}
