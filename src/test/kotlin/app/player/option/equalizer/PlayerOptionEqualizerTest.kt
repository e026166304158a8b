/*
 * Checks the equalizer path from end to end while playback runs through the session helper. The
 * footer opens the options sheet, the entry page's divider row opens the equalizer page, and
 * tapping preset index 1 must make the session's equalizer active. The equalizer must be inactive
 * before any preset is chosen, so its final state follows from the tap. Each step waits for its
 * fragment before touching it.
 */
package app.player.option.equalizer

import androidx.databinding.DataBindingUtil
import app.player.option.PlayerOptionDialogFragment
import app.player.option.entry.PlayerOptionEntryFragment
import app.ui.binding.PlayerDetailFooterBinding
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.player.PlayerSteps
import fm.awa.liverpool.testing.services.SessionSteps
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.player.detail.footer.PlayerDetailFooterView
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Job 67: a preset chosen on the options sheet's equalizer page is stored and switches the equalizer on, and the
 * player applies it: its equalizer (the native library's stand-in) turns active.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PlayerOptionEqualizerTest {

    private val server = PlayerSteps.serverWithLongCampfire()
    private var main: ActivityController<MainActivity>? = null

    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    @After fun stop() { SessionSteps.close(main); server.shutdown() }

    @Test
    fun aChosenPresetIsAppliedToThePlayer() {
        main = SessionSteps.playCampfire()
        PlayerSteps.leaveFullPlayer(main!!.get())
        val detail = PlayerSteps.openFullPlayer(main!!.get(), "Pine Road")
        // Checked before the sheet opens, so an equalizer already active at that point fails here
        // rather than letting the final check pass unnoticed.
        assertFalse("the equalizer is on before a preset is chosen", SessionSteps.equalizer().isActive)
        DataBindingUtil.getBinding<PlayerDetailFooterBinding>(JobsAHarness.find(detail, PlayerDetailFooterView::class.java)!!.getChildAt(0)!!)!!.extraText.performClick()
        PlayerSteps.awaitFragment(main!!.get(), PlayerOptionDialogFragment::class.java, PlayerSteps::idleTasksUntil)
        val entry = PlayerSteps.awaitFragment(main!!.get(), PlayerOptionEntryFragment::class.java, PlayerSteps::idleTasksUntil)
        // The divider view of the playback rows is the tap target that leads to the equalizer
        // page, as the wait below requires.
        PlayerSteps.playbackRows(entry.requireView()).divider.performClick()

        val page = PlayerSteps.awaitFragment(main!!.get(), PlayerOptionEqualizerFragment::class.java, PlayerSteps::idleTasksUntil)
        // Index 1 is given to the step as a preset position; which preset it picks depends on the
        // page's list.
        PlayerSteps.tapPreset(page.requireView(), 1)

        // The flag is polled through idle tasks, since the preset may reach the player only after
        // the tap has returned.
        assertTrue("the player's equalizer stays off", PlayerSteps.idleTasksUntil { SessionSteps.equalizer().isActive })
    }
}
