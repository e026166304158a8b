package fm.awa.liverpool.ui.playlist.detail

import android.widget.TextView
import app.content.detail.presenter.PlaylistDetailStatView
import fm.awa.common.R
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 37: a playlist link shows the playlist, its owner and tracks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PlaylistDetailTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun playlistLinkShowsItsTracks() {
        val screen = CatalogueSteps.open<PlaylistDetailFragment>("fmawa://playlist/p-night-drive")
        CatalogueSteps.assertShows(screen, "Night Drive", "Mika", "Low Tide", "Blue Hour")
        // The screen may show the stored playlist before its fetch is sent.
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("GET /v5/playlists/p-night-drive") } })
    }

    @Test
    fun playlistTheServerLacksShowsNotAvailable() {
        val screen = CatalogueSteps.open<PlaylistDetailFragment>("fmawa://playlist/p-missing")
        val shown = JobsAHarness.idleUntil { screen.parentFragmentManager.fragments.any { it is BlurredAlertDialogFragment } }
        assertTrue("no not-available alert; requests: ${server.received}", shown)
    }

    @Test
    fun statsShowThePlayCount() {
        val screen = CatalogueSteps.open<PlaylistDetailFragment>("fmawa://playlist/p-night-drive")
        val root = screen.requireView()
        var playback: TextView? = null
        // Night Drive has three tracks and no plays yet. The stored playlist may show before its
        // stats arrive (its count then reads null), so this waits for the fetched count.
        val expected = screen.getString(R.string.playlist_detail_stat_playback_count, "0")
        JobsAHarness.scrollUntil(root) { playback = JobsAHarness.find(root, PlaylistDetailStatView::class.java)?.findViewById(R.id.playlistStatPlaybackText); playback?.text?.toString() == expected }
        assertEquals(expected, playback?.text.toString())
    }
}
