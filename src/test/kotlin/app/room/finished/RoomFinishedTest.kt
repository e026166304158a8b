/*
 * Follows a deep link to an ended room and checks that RoomFinishedFragment shows the room's name.
 */
package app.room.finished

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

/** Job 123: a link to a room that has ended shows the finished screen with the room's name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RoomFinishedTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun linkToEndedRoomShowsFinished() {
        val main = JobsAHarness.openLink("fmawa://room/r-last-night")
        val view = JobsAHarness.awaitContent<RoomFinishedFragment>(main.get()).requireView()
        assertTrue(JobsAHarness.texts(view).toString(), JobsAHarness.awaitText(view, "Last night's session"))
        // This test keeps no controller for the teardown, so it takes the activity down itself.
        main.pause().stop().destroy()
    }
}
