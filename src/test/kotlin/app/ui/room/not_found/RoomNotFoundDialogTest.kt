/*
 * Opens a link to a room the local server does not know and waits until the activity holds an
 * added room-not-found dialog. It also checks that the room was requested, and then tears the
 * activity down.
 */
package app.ui.room.not_found

import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 127: a link to a room the server doesn't know shows the room-not-found dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RoomNotFoundDialogTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun linkToUnknownRoomShowsNotFound() {
        val main = JobsAHarness.openLink("fmawa://room/r-gone")
        assertTrue(main.get().supportFragmentManager.fragments.toString(), JobsAHarness.idleUntil {
            // Requiring isAdded means a dialog fragment that exists but is not attached does not
            // count.
            main.get().supportFragmentManager.fragments.any { it is RoomNotFoundDialogFragment && it.isAdded }
        })
        // The trailing space makes the id match exactly, so a request for a longer id that starts
        // with r-gone would not pass.
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v6/room/r-gone ") })
        // The activity is destroyed here because the test created it itself and the server shuts
        // down afterwards.
        main.pause().stop().destroy()
    }
}
