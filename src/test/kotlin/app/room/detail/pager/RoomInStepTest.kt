package app.room.detail.pager

import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.playback.PlaybackSteps
import fm.awa.liverpool.testing.rooms.RoomSteps
import localapi.Catalog
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 121: a member who joins a playing room plays the track the room plays, and its next track when the room moves on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RoomInStepTest {

    // The room's two tracks last 15 s each (4 s in the catalog), so the app's start under load spans at most one change of track.
    private val server = LocalApiServer(Catalog.loadBundled().also { c -> listOf("t-neon-1", "t-hollow-1").forEach { c.find("tracks", it)!!["playbackTime"] = 15 } })

    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun memberPlaysInStepWithTheRoom() {
        PlaybackSteps.bindPlayerService()
        // The room's queue (t-neon-1, t-hollow-1) plays over and over from the room's start.
        val before = RoomSteps.playingTrack("r-listening")
        val main = JobsAHarness.openLink("fmawa://room/r-listening")
        JobsAHarness.awaitContent<RoomDetailPagerFragment>(main.get())
        val audio = Regex("GET /v4/tracks/([^/]+)/audio.m3u8 .*")
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any(audio::matches) })
        val played = server.received.firstNotNullOf { audio.matchEntire(it)?.groupValues?.get(1) }
        // The track the server named when the app fetched the queue: the one playing before the link or now.
        assertTrue("$played $before", played in setOf(before, RoomSteps.playingTrack("r-listening")))

        // The room moves on to its next track, and the member with it.
        val next = if (played == "t-neon-1") "t-hollow-1" else "t-neon-1"
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("GET /v4/tracks/$next/audio.m3u8") } })
        main.pause().stop().destroy()
    }
}
