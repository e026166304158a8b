/*
 * Opens home on the trends tab under Robolectric with a local API server. It checks the ranked
 * playlists, the comment section reached by scrolling, the hot chart's see-all and a hot chart
 * track's playback. Tests that need the main activity afterwards open it through openTrends, which
 * keeps the controller in main so the teardown can close the player before the server stops.
 */
package app.home.trends

import app.feed.ui.HomeFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.catalogue.MenuSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.playback.PlaybackSteps
import fm.awa.liverpool.testing.player.PlayerSteps
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Jobs 17 and 116: the trends link opens home on the trends tab, which shows the ranked playlists, the hot chart and the comment rankings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TrendsTest {

    private val server = LocalApiServer()
    /**
     * Null until openTrends runs; the teardown passes it to PlayerSteps.close either way.
     */
    private var main: ActivityController<MainActivity>? = null

    @Before fun start() { server.start() }
    @After fun stop() { PlayerSteps.close(main); server.shutdown() }

    private fun openTrends(): TrendsFragment {
        main = JobsAHarness.openLink("fmawa://trends")
        return CatalogueSteps.tab(JobsAHarness.awaitContent<HomeFragment>(main!!.get()))
    }

    @Test
    fun trendsLinkShowsRankedPlaylists() {
        val tab = CatalogueSteps.tab<TrendsFragment>(CatalogueSteps.open<HomeFragment>("fmawa://trends"))
        CatalogueSteps.assertShows(tab, "Night Drive")
        val comments = tab.getString(fm.awa.common.R.string.home_trends_comment_content_section_header)
        // The comments header may be off screen, so scrollUntil moves the tab until its text
        // shows; on failure the message lists the texts that were shown.
        assertTrue(JobsAHarness.texts(tab.requireView()).toString(), MenuSteps.scrollUntil(tab) { comments in JobsAHarness.texts(tab.requireView()) })
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v5/site") })
    }

    @Test
    fun hotChartSeeAllOpensItsPlaylist() {
        val tab = openTrends()
        CatalogueSteps.tapSeeAll(tab, tab.getString(fm.awa.common.R.string.home_trends_realtime_ranked_tracks_section_header))
        CatalogueSteps.assertShows(JobsAHarness.awaitContent<PlaylistDetailFragment>(main!!.get()), "Night Drive", "Synths for empty roads.")
    }

    @Test
    fun hotChartTrackPlaysFromItsPlaylist() {
        // Set before the tab opens, this gives the server 3600 seconds of free playback for the
        // play that follows.
        server.freePlaybackSecondsLeft = 3600
        val tab = openTrends()
        PlaybackSteps.bindPlayerService()
        // Tapping Harbor Lights is expected to fetch the m3u8 playlist of track t-neon-2, so the
        // check follows the server's track id, not the title.
        CatalogueSteps.tapText(tab, "Harbor Lights")
        PlayerSteps.leaveFullPlayer(main!!.get())
        assertTrue(server.received.toString(), PlayerSteps.idleUntil { server.received.any { it.startsWith("GET /v4/tracks/t-neon-2/audio.m3u8") } })
    }
}
