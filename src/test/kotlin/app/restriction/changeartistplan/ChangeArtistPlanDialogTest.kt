/*
 * Drives the app under Robolectric against a local API server to check that, with the server's
 * plan status set before launch, choosing the playback mode setting's second option and then its
 * first brings up ChangeArtistPlanDialogFragment with its expected text. The server starts before
 * the test and shuts down after it. The activity controller is kept in a field so the teardown can
 * close the player as well as stop the server.
 */
package app.restriction.changeartistplan

import android.net.Uri
import app.ui.binding.PlaybackModeSettingBinding
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.player.PlayerSteps
import fm.awa.liverpool.testing.social.SocialSteps
import fm.awa.liverpool.ui.main.MainActivity
import liverpool.ui.setting.playback.entry.SettingPlaybackEntryFragment
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Job 136: an artist-plan user (plan set by the test) who picks full playback for a track of another artist is offered a change of plan. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ChangeArtistPlanDialogTest {

    private val server = LocalApiServer()
    private var main: ActivityController<MainActivity>? = null

    @Before fun start() { server.start() }
    @After fun stop() { PlayerSteps.close(main); server.shutdown() }

    @Test
    fun fullPlaybackOfAnotherArtistsTrackOffersAChangeOfPlan() {
        // The plan status has to be in place before the activity starts, so the app already sees
        // it when it first talks to the server.
        server.planStatus = mapOf("status" to 3)
        main = PlayerSteps.startCampfire()
        PlayerSteps.leaveFullPlayer(main!!.get())
        // The condition is never true, so this waits out the whole timeout and lets pending work
        // settle before the deep link is followed.
        JobsAHarness.idleUntil(1_000) { false }
        main!!.get().deepLinkNavigator.navigateTo(Uri.parse("fmawa://settings/playback"))
        val mode = SocialSteps.awaitBinding<PlaybackModeSettingBinding>(JobsAHarness.awaitContent<SettingPlaybackEntryFragment>(main!!.get()))
        mode.secondText.performClick()
        // The same wait separates the two clicks, so the first mode change is handled before the
        // second one starts.
        JobsAHarness.idleUntil(1_000) { false }
        mode.firstText.performClick()

        val shown = PlayerSteps.awaitDialog(main!!.get(), ChangeArtistPlanDialogFragment::class.java).requireDialog().window!!.decorView
        // The failure message lists every text in the dialog, so a failed run shows what appeared
        // instead.
        assertTrue(JobsAHarness.texts(shown).toString(), JobsAHarness.awaitText(shown, "Get standard title set playback mode full have no artist"))
    }
}
