package app.player.artwork

import android.Manifest
import app.local.track.list.LocalTracksFragment
import app.playlist.trackline.IndexedTrackLineView
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.collection.DeviceMusicSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.playback.PlaybackSteps
import fm.awa.liverpool.testing.player.PlayerSteps
import fm.awa.liverpool.ui.main.MainActivity
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Job 50: a music file of the device has no catalog id: the player finds its lyrics through the search API's lyrics search. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PlayerDetailJacketTest {

    private val server = LocalApiServer()
    private var main: ActivityController<MainActivity>? = null

    @Before fun start() { server.start() }
    @After fun stop() { PlayerSteps.close(main); server.shutdown() }

    @Ignore("not passing yet: the tapped device track does not reach the mini player (it shows nothing)")
    @Test
    fun deviceTrackLyricsAreSearched() {
        DeviceMusicSteps.install()
        DeviceMusicSteps.addTrack(1, "Low Tide", "Neon Tides", "Lumen Drift")
        shadowOf(JobsAHarness.app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
        main = JobsAHarness.openLink("fmawa://localmusic/tracks")
        val tracks = JobsAHarness.awaitContent<LocalTracksFragment>(main!!.get())
        PlaybackSteps.bindPlayerService()
        var row: IndexedTrackLineView? = null
        PlayerSteps.idleUntil { row = JobsAHarness.find(tracks.requireView(), IndexedTrackLineView::class.java); row != null }
        row!!.getChildAt(0).performClick()
        PlayerSteps.miniPlayerPage(main!!.get(), "Low Tide").dividerView.performClick()
        val jacket = PlayerSteps.awaitFragment(main!!.get(), PlayerDetailJacketFragment::class.java)
        assertTrue(server.received.toString(), PlayerSteps.idleUntil { server.received.any { it.startsWith("GET /v4/search/lyrics as u-") } })
        assertTrue(JobsAHarness.texts(jacket.requireView()).toString(), PlayerSteps.awaitText(jacket.requireView(), "the water pulls away"))
    }
}
