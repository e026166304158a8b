/*
 * Checks that, with the server's plan data replaced before launch, starting playback shows
 * InvoluntaryRestrictionDialog with its free-time message and never requests track audio; the
 * teardown closes the player before stopping the server.
 */
package app.restriction.involuntary

import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.player.PlayerSteps
import fm.awa.liverpool.ui.main.MainActivity
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Job 138: a user whose plan is unpaid (set by the test) and who taps play is told of the restriction the unpaid plan brings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class InvoluntaryRestrictionDialogTest {

    private val server = LocalApiServer()
    private var main: ActivityController<MainActivity>? = null

    @Before fun start() { server.start() }
    @After fun stop() { PlayerSteps.close(main); server.shutdown() }

    @Test
    fun playWithAnUnpaidPlanShowsTheInvoluntaryRestriction() {
        // The whole plan map is replaced, and only the platform key is given; the value is used as
        // it stands.
        server.planStatus = mapOf("platform" to 5)
        main = PlayerSteps.startCampfire()

        val shown = PlayerSteps.awaitDialog(main!!.get(), InvoluntaryRestrictionDialog::class.java).requireDialog().window!!.decorView
        assertTrue(JobsAHarness.texts(shown).toString(), JobsAHarness.awaitText(shown, "Involuntary restriction message free time"))
        // The stream check shows the dialog blocks playback and doesn't merely appear next to it.
        assertFalse(server.received.toString(), server.received.any { it.contains("/audio.m3u8") })
    }
}
