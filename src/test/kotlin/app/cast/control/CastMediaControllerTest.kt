package app.cast.control

import android.view.View
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.player.PlayerSteps
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.player.detail.footer.PlayerDetailFooterView
import androidx.mediarouter.app.MediaRouteButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Job 72: with no cast device around, a play stays on the phone (the track is streamed here), the
 * player's cast button stays hidden, and the app has registered its cast session listener with the
 * cast framework (so a session a device starts would reach the cast controller); a session that ends
 * leaves the cast controller off it. Runs in its own JVM: the cast stand-in's shared context outlives a
 * test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CastMediaControllerTest {

    private val server = PlayerSteps.serverWithLongCampfire()
    private var main: ActivityController<MainActivity>? = null

    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    @After fun stop() { PlayerSteps.close(main); server.shutdown() }

    @Test
    fun withoutADevicePlaybackStaysLocalAndTheCastButtonHidden() {
        main = PlayerSteps.startCampfire()
        PlayerSteps.leaveFullPlayer(main!!.get())
        assertTrue(server.received.toString(), JobsAHarness.idleUntil(30_000) { server.received.any { it.startsWith("GET /v4/tracks/t-hollow-1/audio.m3u8") } })
        assertTrue("no cast session listener was registered", sessionListeners() > 0)

        val detail = PlayerSteps.openFullPlayer(main!!.get(), "Pine Road")
        var footer: PlayerDetailFooterView? = null
        assertTrue(PlayerSteps.idleTasksUntil { footer = JobsAHarness.find(detail, PlayerDetailFooterView::class.java); footer != null })
        assertNotEquals(View.VISIBLE, JobsAHarness.find(footer!!, MediaRouteButton::class.java)!!.visibility)
    }

    @Test
    fun anEndedSessionIsNotTakenUpByTheCastController() {
        main = PlayerSteps.startCampfire()
        assertTrue(server.received.toString(), JobsAHarness.idleUntil(30_000) { server.received.any { it.startsWith("GET /v4/tracks/t-hollow-1/audio.m3u8") } })
        val session = CastSession::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        Session::class.java.getDeclaredField("connected").apply { isAccessible = true }.setBoolean(session, true)

        listeners().forEach { it.onSessionEnded(session, 0) }

        val client = session.remoteMediaClient!!
        val callbacks = client.javaClass.getDeclaredField("callbacks").apply { isAccessible = true }.get(client) as List<*>
        assertEquals("the cast controller took up the ended session's media client", 0, callbacks.size)
    }

    /** How many session listeners the cast stand-in's session manager holds (it keeps them in a field). */
    private fun sessionListeners(): Int {
        return listeners().size
    }

    /** The session listeners the cast stand-in's session manager holds. */
    @Suppress("UNCHECKED_CAST")
    private fun listeners(): List<SessionManagerListener<CastSession>> {
        val manager = CastContext.getSharedInstance(JobsAHarness.app).sessionManager
        val field = manager.javaClass.getDeclaredField("listeners").apply { isAccessible = true }
        return field.get(manager) as List<SessionManagerListener<CastSession>>
    }
}
