/*
 * Drives the app in Robolectric to check that tapping the full player's favourite icon sends a
 * favourite request to the local test server and changes the icon's drawable from off to on.
 * Before each test the server gets an hour of free playback and is started. After the test the
 * activity is closed and the server is shut down. The test plays the campfire playlist, leaves the
 * full player, reopens it on its first track and pauses it. It then finds the off icon by walking
 * the track info view's tree.
 */
package app.player.navigation

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import fm.awa.common.R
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Job 71: a tap on the full player's favourite icon adds the playing track to the favourites, and the icon turns on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PlayerDetailFavoriteTest {

    private val server = PlayerSteps.serverWithLongCampfire()
    private var main: ActivityController<MainActivity>? = null

    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    @After fun stop() { PlayerSteps.close(main); server.shutdown() }

    @Test
    fun theFavouriteIconFavouritesThePlayingTrack() {
        main = PlayerSteps.startCampfire()
        PlayerSteps.leaveFullPlayer(main!!.get())
        val detail = PlayerSteps.openFullPlayer(main!!.get(), "Pine Road")
        val info = JobsAHarness.find(detail, PlayerDetailTrackInfoView::class.java)!!
        PlayerSteps.pause(PlayerSteps.controls(detail))
        var icon: ImageView? = null
        // The icon is searched for again while idle tasks run, because it may be drawn with its
        // off drawable only after pending work. The found view is kept so the last assertion can
        // require this same ImageView to turn on.
        assertTrue("no favourite icon", PlayerSteps.idleTasksUntil { icon = showing(info, R.drawable.ic_fav_24_off); icon != null })

        icon!!.performClick()
        assertTrue(server.received.toString(), PlayerSteps.idleTasksUntil { server.received.any { it.startsWith("POST /v4/favorites/track/t-hollow-1") } })
        // The identity check (===) makes sure the on drawable shows on the very view that was
        // clicked, not on another image in the tree.
        assertTrue("the icon did not turn on", PlayerSteps.idleTasksUntil { showing(info, R.drawable.ic_fav_24_on) === icon })
    }

    private fun showing(view: View, icon: Int): ImageView? = when {
        // Only a shown ImageView counts, and its drawable's source resource id comes from
        // Robolectric's shadow. A null drawable gives null, so it never matches.
        view is ImageView && view.isShown && view.drawable?.let { shadowOf(it).createdFromResId } == icon -> view
        // Depth-first search: children are visited in index order and the first match wins. Any
        // other view gives null.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { showing(view.getChildAt(it), icon) }
        else -> null
    }
}
