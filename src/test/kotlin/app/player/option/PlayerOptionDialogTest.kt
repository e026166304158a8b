/*
 * Checks that tapping the extra text in the full player's footer opens the options dialog fragment
 * with its dialog showing, and that the entry page fragment is then added. The footer's binding is
 * taken from the footer view's first child, which must carry a data binding.
 */
package app.player.option

import androidx.databinding.DataBindingUtil
import app.player.option.entry.PlayerOptionEntryFragment
import app.ui.binding.PlayerDetailFooterBinding
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.player.PlayerSteps
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.player.detail.footer.PlayerDetailFooterView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Job 66: the full player's playback-mode button (in its footer) opens the options sheet on its entry page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PlayerOptionDialogTest {

    private val server = PlayerSteps.serverWithLongCampfire()
    private var main: ActivityController<MainActivity>? = null

    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    @After fun stop() { PlayerSteps.close(main); server.shutdown() }

    @Test
    fun opensFromTheFullPlayer() {
        main = PlayerSteps.startCampfire()
        PlayerSteps.leaveFullPlayer(main!!.get())
        val detail = PlayerSteps.openFullPlayer(main!!.get(), "Pine Road")
        // Each !! here fails the test with a NullPointerException if the footer, its first child
        // or its binding is missing.
        DataBindingUtil.getBinding<PlayerDetailFooterBinding>(JobsAHarness.find(detail, PlayerDetailFooterView::class.java)!!.getChildAt(0)!!)!!.extraText.performClick()

        val sheet = PlayerSteps.awaitFragment(main!!.get(), PlayerOptionDialogFragment::class.java, PlayerSteps::idleTasksUntil)
        assertTrue("the options sheet is not showing", sheet.dialog?.isShowing == true)
        // The returned fragment is not used; the call is made only for its wait on the entry page.
        PlayerSteps.awaitFragment(main!!.get(), PlayerOptionEntryFragment::class.java, PlayerSteps::idleTasksUntil)
    }
}
