/*
 * Checks that a free user who taps play, under the local server's default state, sees
 * GetStandardDialogFragment with its free-playback-time text, and that no track audio is ever
 * requested.
 */
package app.restriction.getstandard

import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.player.PlayerSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 140: a free user with no free playback time left who taps play is offered the standard plan instead. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GetStandardDialogTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun playWithNoFreeTimeLeftOffersTheStandardPlan() {
        val main = PlayerSteps.playCampfire()

        val dialog = PlayerSteps.awaitDialog(main, GetStandardDialogFragment::class.java)
        val shown = dialog.requireDialog().window!!.decorView
        assertTrue(JobsAHarness.texts(shown).toString(), JobsAHarness.awaitText(shown, "Get standard title free playback time"))
        // No recorded request may contain /audio.m3u8, so the dialog must stand in for playback
        // rather than appear alongside it.
        assertFalse(server.received.toString(), server.received.any { it.contains("/audio.m3u8") })
    }
}
