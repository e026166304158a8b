/*
 * Opens the full player from the campfire playlist in Robolectric. It checks that the player shows
 * the first track's title and artist and a visible seek bar. It also checks that next and previous
 * move the shown title through the queue. Every text check waits through idle tasks with the same
 * helper, so text that appears only after a click still passes.
 */
package app.player.navigation

import android.view.View
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.player.PlayerSteps
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.player.detail.track_info.PlayerDetailTrackInfoView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Job 61: a tap on the mini player opens the full player with the playing track, its artist and the seek bar; next and previous move through the queue. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PlayerDetailTest {

    private val server = PlayerSteps.serverWithLongCampfire()
    private var main: ActivityController<MainActivity>? = null

    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    @After fun stop() { PlayerSteps.close(main); server.shutdown() }

    @Test
    fun opensFromTheMiniPlayerAndMovesThroughTheQueue() {
        main = PlayerSteps.startCampfire()
        PlayerSteps.leaveFullPlayer(main!!.get())
        val detail = PlayerSteps.openFullPlayer(main!!.get(), "Pine Road")
        val info = JobsAHarness.find(detail, PlayerDetailTrackInfoView::class.java)!!
        assertShows(info, "Pine Road")
        assertShows(info, "Cedar & Stone")
        val controls = PlayerSteps.controls(detail)
        // Visibility is read once, not awaited, so the seek bar must already be visible when the
        // controls are found.
        assertTrue("no seek bar", controls.progressSeekArcView.visibility == View.VISIBLE)
        PlayerSteps.pause(controls)

        PlayerSteps.next(controls).performClick()
        assertShows(info, "Stone Bridge")
        // Previous right after next returns to "Pine Road", the track before "Stone Bridge".
        PlayerSteps.previous(controls).performClick()
        assertShows(info, "Pine Road")
    }

    /**
     * On failure the message lists every text found under the view at that moment.
     */
    private fun assertShows(view: View, text: String) = assertTrue("'$text' not in " + JobsAHarness.texts(view), PlayerSteps.awaitPlayerText(view, text))
}
