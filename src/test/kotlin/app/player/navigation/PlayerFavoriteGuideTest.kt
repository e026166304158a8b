/*
 * Checks that a user put in group "B" of "guide_and_feedback" on the server sees the full player's
 * favourite guide only once. The guide is tapped away and the full player is closed and reopened,
 * after which the guide must not show again. Guide state is read from the fragment's view model
 * flag isFavoriteGuideShown. The fragment is looked up anew after reopening because the first
 * instance has been removed.
 */
package app.player.navigation

import androidx.databinding.DataBindingUtil
import app.ui.binding.GuideViewBinding
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.player.PlayerSteps
import fm.awa.liverpool.ui.guide.GuideView
import fm.awa.liverpool.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Job 147: a new user of the guide group sees the full player's favourite guide; once tapped, it is stored and not shown again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PlayerFavoriteGuideTest {

    private val server = PlayerSteps.serverWithLongCampfire()
    private var main: ActivityController<MainActivity>? = null

    /**
     * The group is joined before the server starts, so the app sees it from its first request.
     */
    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.joinGroup("guide_and_feedback", "B"); server.start() }
    @After fun stop() { PlayerSteps.close(main); server.shutdown() }

    @Test
    fun theFavouriteGuideShowsOnceAndIsStored() {
        main = PlayerSteps.startCampfire()
        val activity = main!!.get()
        PlayerSteps.leaveFullPlayer(activity)

        var detail = openFullPlayer(activity)
        PlayerSteps.pause(PlayerSteps.controls(detail.requireView()))
        assertTrue("the favourite guide did not show", PlayerSteps.idleTasksUntil { detail.viewModel.isFavoriteGuideShown.get() })
        val guide = JobsAHarness.find(activity.window.decorView, GuideView::class.java)!!
        // The guide is found in the whole window's view tree. The tap goes to the animation view
        // of the data binding on its first child, which must exist or the !! fails the test.
        DataBindingUtil.getBinding<GuideViewBinding>(guide.getChildAt(0))!!.animationView.performClick()
        assertTrue("the guide stays after its tap", PlayerSteps.idleTasksUntil { !detail.viewModel.isFavoriteGuideShown.get() })
        activity.onBackPressed()
        // The first fragment must be gone before the player is reopened, because the lookup below
        // searches by class and could otherwise return the old instance.
        assertTrue("the full player stays", PlayerSteps.idleTasksUntil { !detail.isAdded })

        detail = openFullPlayer(activity)
        // An absence cannot be awaited. The test instead waits up to 6 s for the flag to turn on
        // and then asserts that it stayed off; the wait's own result is ignored.
        val end = System.currentTimeMillis() + 6_000
        PlayerSteps.idleTasksUntil { detail.viewModel.isFavoriteGuideShown.get() || System.currentTimeMillis() > end }
        assertFalse("the favourite guide showed again", detail.viewModel.isFavoriteGuideShown.get())
    }

    /**
     * Returns the fragment rather than its view, because the guide flag lives on its view model.
     */
    private fun openFullPlayer(main: MainActivity): PlayerDetailFragment {
        PlayerSteps.openFullPlayer(main, "Pine Road")
        return PlayerSteps.awaitFragment(main, PlayerDetailFragment::class.java, PlayerSteps::idleTasksUntil)
    }
}
