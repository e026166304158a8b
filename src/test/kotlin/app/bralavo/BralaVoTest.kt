/*
 * Opens the official playlisters screen from home against the local API server, taps its see-all,
 * and checks that the screen it opens lists a known label and that the officials endpoint was
 * requested.
 */
package app.bralavo

import app.dalrevan.OfficialPlaylistersFragment
import fm.awa.common.R
import fm.awa.liverpool.App
import fm.awa.liverpool.ui.dalrevan.OfficialPlaylistersBundle
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 26: the official playlisters' see-all opens the list of all official playlisters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BralaVoTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun showsTheOfficialPlaylisters() {
        // The bundle is built with null, and the screen is opened the way home would open it.
        val officials = CatalogueSteps.openFromHome(OfficialPlaylistersFragment.newInstance(OfficialPlaylistersBundle(null)))
        // The see-all is found by the section title it sits under, read from the app's string
        // resources.
        CatalogueSteps.tapSeeAll(officials, officials.getString(R.string.dalrevan_popular_title))
        CatalogueSteps.assertShows(JobsAHarness.awaitContent<BralaVoFragment>(officials.requireActivity()), "Harbor Records")
        // The request check is polled with idleUntil rather than read once.
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("GET /v5/lanmerix/officials") } })
    }
}
