/*
 * Opens the rooms deep link and checks that RoomsFragment shows a recommended room and a section
 * title, and that the recommended sections were fetched.
 */
package app.room.card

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

/** Job 120: the rooms link opens the room list with the rooms the server recommends to this user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RoomsTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun roomsLinkListsRecommendedRooms() {
        val main = JobsAHarness.openLink("fmawa://room").get()
        val view = JobsAHarness.awaitContent<RoomsFragment>(main).requireView()

        assertTrue(JobsAHarness.texts(view).toString(), JobsAHarness.awaitText(view, "Sunday listening"))
        assertTrue(JobsAHarness.texts(view).toString(), JobsAHarness.texts(view).any { it.contains("Weekend rooms") })
        // The pattern needs a user id starting with u- after "as", so the recommendations must
        // have been fetched as a signed-in user.
        assertTrue(server.received.toString(), server.received.any { it.matches(Regex("GET /v6/me/rooms/recommends/sections as u-.+")) })
    }
}
