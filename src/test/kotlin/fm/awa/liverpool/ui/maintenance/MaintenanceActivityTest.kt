/*
 * Signs up, sets a maintenance notice on the local server and binds the player service. It then
 * launches the main activity and waits for it to start the maintenance activity, which is built
 * from that intent and checked for the notice text. The player service is kept in a field so the
 * teardown can destroy it before the server shuts down.
 */
package fm.awa.liverpool.ui.maintenance

import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.notices.NoticesSteps
import fm.awa.liverpool.testing.playback.PlaybackSteps
import fm.awa.liverpool.ui.main.MainActivity
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import fm.awa.player.PlayerService

/** Job 146: a signed-up user's launch while the server is in maintenance opens the maintenance screen with its notice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MaintenanceActivityTest {

    private val server = LocalApiServer()
    private var player: PlayerService? = null

    @Before fun start() { server.start() }
    @After fun stop() {
        // The player is destroyed before the server stops; the field stays null if the test failed
        // before binding.
        player?.onDestroy()
        server.shutdown()
    }

    @Test
    fun launchInMaintenanceShowsTheNotice() {
        JobsAHarness.signUp()
        // The notice is set before the launch, so the app's first requests already meet
        // maintenance.
        server.maintenanceNotice = "Back at noon"
        // going to maintenance stops the player, which the app reaches through its service
        player = PlaybackSteps.bindPlayerService()
        val main = Robolectric.buildActivity(MainActivity::class.java, JobsAHarness.launch()).setup()
        // The maintenance activity is built from the intent that the main activity started, which
        // NoticesSteps waits for.
        val screen = Robolectric.buildActivity(MaintenanceActivity::class.java, NoticesSteps.awaitStarted(main.get(), MaintenanceActivity::class.java)).setup()
        val shown = JobsAHarness.idleUntil { JobsAHarness.texts(screen.get().window.decorView).any { it.contains("Back at noon") } }
        // The screen's texts are the failure message, so a missing notice prints what the screen
        // held instead.
        assertTrue(JobsAHarness.texts(screen.get().window.decorView).toString(), shown)
        screen.pause().stop().destroy()
        main.pause().stop().destroy()
    }
}
