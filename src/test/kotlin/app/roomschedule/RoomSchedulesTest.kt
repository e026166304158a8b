/*
 * Opens the room schedule deep link against a local API server, waits for the schedules screen,
 * then reads the texts it shows. It checks that an upcoming room and its owner are listed and that
 * an already open room is not. The server starts before each test and shuts down after it, so each
 * test gets its own server.
 */
package app.roomschedule

import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 122: the schedule link lists the official rooms still to open, by name and owner, and not rooms already open. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RoomSchedulesTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun scheduleLinkListsUpcomingOfficialRooms() {
        val main = JobsAHarness.openLink("fmawa://room_schedule").get()
        val view = JobsAHarness.awaitContent<RoomSchedulesFragment>(main).requireView()

        // Only this check waits for its text; the two checks after it read the texts once and rely
        // on the list having loaded here. Each failure message prints every text shown.
        assertTrue(JobsAHarness.texts(view).toString(), JobsAHarness.awaitText(view, "Album premiere night"))
        assertTrue(JobsAHarness.texts(view).toString(), JobsAHarness.texts(view).any { it.contains("Harbor Records") })
        // The absence check comes after the wait, so it cannot pass just because nothing has
        // loaded yet.
        assertFalse(JobsAHarness.texts(view).any { it.contains("Sunday listening") })
    }
}
