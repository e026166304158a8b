package app.room.userdetail

import app.room.detail.pager.RoomDetailPagerFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.playback.PlaybackSteps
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

/** Job 127: a tap on the line of a member who joined the room opens that member's detail, with their name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RoomUserDetailTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun tapOnJoinedMemberShowsTheirDetail() {
        // The room is joined through the player service's room player.
        PlaybackSteps.bindPlayerService()
        val main = JobsAHarness.openLink("fmawa://room/r-listening")
        val room = JobsAHarness.awaitContent<RoomDetailPagerFragment>(main.get())
        assertTrue(JobsAHarness.texts(room.requireView()).toString(), JobsAHarness.awaitText(room.requireView(), "Sunday listening"))
        // The app is in the room (its own join reached the server) before the other member joins, or it can't hear of them.
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.matches(Regex("SOCKET send:user:joined .*r-listening.* as u-.+")) } })

        RoomMember("editors@harbor.test", "harbor-pass").use { host ->
            host.join("r-listening")
            RoomSteps.tapJoined(room, "Harbor Records")
            var detail: RoomUserDetailFragment? = null
            assertTrue(JobsAHarness.idleUntil { detail = room.childFragmentManager.fragments.filterIsInstance<RoomUserDetailFragment>().firstOrNull(); detail?.view != null })
            val view = detail!!.requireView()
            assertTrue(JobsAHarness.texts(view).toString(), JobsAHarness.awaitText(view, "Harbor Records"))
        }
        main.pause().stop().destroy()
    }
}
