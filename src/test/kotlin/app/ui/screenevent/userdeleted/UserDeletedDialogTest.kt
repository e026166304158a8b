package app.ui.screenevent.userdeleted

import android.content.DialogInterface
import fm.awa.liverpool.App
import fm.awa.common.R
import fm.awa.liverpool.testing.account.AccountSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.playback.PlaybackSteps
import fm.awa.liverpool.testing.social.SocialSteps
import fm.awa.liverpool.ui.activity.SplashActivity
import fm.awa.player.PlayerService
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 10: logging in to an account the server reports deleted shows the deleted-user dialog; closing it goes back to the start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class UserDeletedDialogTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    private var player: PlayerService? = null

    @After fun stop() {
        player?.onDestroy()
        server.shutdown()
    }

    @Test
    fun deletedAccountsLoginShowsTheDialogAndRestarts() {
        // the logout that follows stops the player, which the app reaches through its service
        player = PlaybackSteps.bindPlayerService()
        val entry = AccountSteps.logIn("gone@example.test", "gone-pass")
        val dialog = SocialSteps.confirm(DialogInterface.BUTTON_POSITIVE)
        val texts = JobsAHarness.texts(dialog.window!!.decorView)
        assertTrue(texts.toString(), entry.get().getString(R.string.user_deleted_dialog_title) in texts)
        assertEquals(SplashActivity::class.java.name, JobsAHarness.nextStartedBy(entry.get())?.component?.className)
    }
}
