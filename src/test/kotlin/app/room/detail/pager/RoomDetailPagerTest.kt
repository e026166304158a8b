package app.room.detail.pager

import app.track.menu.TrackMenuFragment
import app.ui.binding.RoomDetailViewBinding
import app.ui.binding.RoomMiniPlayerBinding
import app.ui.binding.TrackMenuDialogBinding3
import confirmation.dialog.ConfirmationDialogFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.ui.room.detail.PortRoomDetailView
import fm.awa.liverpool.testing.catalogue.MenuSteps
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

/** Job 121: a room link joins the room; its name and owner show, the room's playing track plays and shows its title (also after the queue changes), and chat and a reaction go between the app's user and another member. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RoomDetailPagerTest {

    private val server = LocalApiServer()

    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun roomLinkJoinsTheRoomAndChatsWithAnotherMember() {
        // The room plays on the player service's room player.
        PlaybackSteps.bindPlayerService()
        val main = JobsAHarness.openLink("fmawa://room/r-listening")
        val room = JobsAHarness.awaitContent<RoomDetailPagerFragment>(main.get())
        val view = room.requireView()
        assertTrue(JobsAHarness.texts(view).toString(), JobsAHarness.awaitText(view, "Sunday listening"))
        assertTrue(JobsAHarness.texts(view).toString(), JobsAHarness.awaitText(view, "Mika"))
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.matches(Regex("SOCKET send:user:joined .*r-listening.* as u-.+")) } })
        // The device plays one of the room's tracks, and the room shows its title and artist (catalog.json).
        val audio = Regex("GET /v4/tracks/([^/]+)/audio.m3u8")
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { audio.containsMatchIn(it) } })
        val playing = server.received.firstNotNullOf { audio.find(it)?.groupValues?.get(1) }
        val (title, artist) = mapOf("t-neon-1" to ("Low Tide" to "Lumen Drift"), "t-hollow-1" to ("Pine Road" to "Cedar & Stone")).getValue(playing)
        assertTrue(JobsAHarness.texts(view).toString(), JobsAHarness.awaitText(view, title) && JobsAHarness.awaitText(view, artist))

        RoomMember("mika@example.test", "mika-pass").use { host ->
            host.join("r-listening")
            host.send("send:message", """{"message":"Welcome in","x":0.5,"y":0.5}""")
            assertTrue(JobsAHarness.texts(view).toString(), JobsAHarness.awaitText(view, "Welcome in"))

            RoomSteps.tapReaction(room)
            assertTrue(host.received.toString(), host.awaitReceived("receive:reaction"))

            RoomSteps.sendChat(room, "Great record")
            assertTrue(host.received.toString(), host.awaitReceived("Great record"))

            // The owner adds a track: the app loads the room's queue again (track ids only), and the mini player still shows the playing track's title.
            host.send("send:queue:event:register", """{"events":[{"action":2,"mediaTracks":[{"trackId":"t-neon-2"}]}]}""")
            assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.count { it.startsWith("GET /v6/room/r-listening/queue as u-") } >= 2 })
            JobsAHarness.idleUntil(2000) { false }
            val mini = (PortRoomDetailView::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(JobsAHarness.find(view, PortRoomDetailView::class.java)!!) as RoomDetailViewBinding).miniPlayerView
            assertTrue(JobsAHarness.texts(mini).toString(), JobsAHarness.idleUntil { JobsAHarness.texts(mini).any { t -> listOf("Low Tide", "Pine Road", "Harbor Lights").any { it in t } } })
        }
        main.pause().stop().destroy()
    }

    /** Job 121: sharing the room's playing track from its menu leaves the member in the room; no question to leave it comes up. */
    @Test
    fun sharingThePlayingTrackKeepsTheRoomOpen() {
        PlaybackSteps.bindPlayerService()
        val main = JobsAHarness.openLink("fmawa://room/r-listening")
        val room = JobsAHarness.awaitContent<RoomDetailPagerFragment>(main.get())
        val view = room.requireView()
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { Regex("GET /v4/tracks/([^/]+)/audio.m3u8").containsMatchIn(it) } })
        val mini = (PortRoomDetailView::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(JobsAHarness.find(view, PortRoomDetailView::class.java)!!) as RoomDetailViewBinding).miniPlayerView
        MenuSteps.tap(MenuSteps.binding<RoomMiniPlayerBinding>(mini).next)
        val menu = MenuSteps.popUp<TrackMenuFragment>(room).requireDialog().window!!.decorView
        MenuSteps.tap(MenuSteps.binding<TrackMenuDialogBinding3>(menu).firstItem)
        JobsAHarness.idleUntil(2000) { false }
        val fragments = room.requireActivity().supportFragmentManager.fragments
        assertTrue(fragments.toString(), fragments.none { it is ConfirmationDialogFragment })
        main.pause().stop().destroy()
    }
}
