/*
 * Checks the full player's repeat and shuffle buttons in Robolectric. The campfire queue is
 * stepped to its third track and repeat is turned on, after which next must wrap back to "Pine
 * Road". Shuffle's drawable must then change from off to on when tapped. Button states are read
 * from the drawable's source resource id, and each check waits through idle tasks because the
 * drawable may change after the click has returned.
 */
package app.player.navigation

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

/** Job 63: the full player's repeat and shuffle buttons store their modes (the buttons show them) and the next track follows repeat: with the whole queue repeated, next on the last track goes back to the first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PlayerDetailRepeatShuffleTest {

    private val server = PlayerSteps.serverWithLongCampfire()
    private var main: ActivityController<MainActivity>? = null

    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    @After fun stop() { PlayerSteps.close(main); server.shutdown() }

    @Test
    fun repeatAndShuffleAreStoredAndNextFollowsRepeat() {
        main = PlayerSteps.startCampfire()
        PlayerSteps.leaveFullPlayer(main!!.get())
        val detail = PlayerSteps.openFullPlayer(main!!.get(), "Pine Road")
        val info = JobsAHarness.find(detail, PlayerDetailTrackInfoView::class.java)!!
        val controls = PlayerSteps.controls(detail)
        PlayerSteps.pause(controls)
        // Two nexts from "Pine Road" reach "Stone Bridge" and then "Lantern", which the wrap check
        // below treats as the queue's last track.
        PlayerSteps.next(controls).performClick()
        assertTrue(PlayerSteps.awaitPlayerText(info, "Stone Bridge"))
        PlayerSteps.next(controls).performClick()
        assertTrue(PlayerSteps.awaitPlayerText(info, "Lantern"))

        // Repeat is turned on only after the last track is reached, so the next click that follows
        // is the wrap-around case.
        PlayerSteps.repeat(controls).performClick()
        assertIcon(PlayerSteps.repeat(controls), R.drawable.ic_repeat_48_on)
        PlayerSteps.next(controls).performClick()
        assertTrue("next on the last track did not go back to the first: " + JobsAHarness.texts(info), PlayerSteps.awaitPlayerText(info, "Pine Road"))

        // Shuffle must start off, so the click that follows shows a real change of drawable.
        assertIcon(PlayerSteps.shuffle(controls), R.drawable.ic_shuffle_48_off)
        PlayerSteps.shuffle(controls).performClick()
        assertIcon(PlayerSteps.shuffle(controls), R.drawable.ic_shuffle_48_on)
    }

    /**
     * Fails with the expected resource id in its message if the button's drawable never comes from
     * that resource while tasks are idled. A missing drawable never matches.
     */
    private fun assertIcon(button: ImageView, icon: Int) =
        assertTrue("button icon not $icon", PlayerSteps.idleTasksUntil { button.drawable?.let { shadowOf(it).createdFromResId } == icon })
}
