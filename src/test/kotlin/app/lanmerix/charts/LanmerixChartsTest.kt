package app.lanmerix.charts

import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 23: the charts link shows the ranked playlisters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LanmerixChartsTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun chartsShowTheRankedPlaylisters() {
        val screen = CatalogueSteps.open<LanmerixChartsFragment>("fmawa://lanmerix/ranking")
        // The test runs the sync itself and blocks on it, so the content fetch has finished before
        // the wait below begins.
        screen.viewModel.syncLanmerixChartContent().blockingAwait()
        fm.awa.liverpool.testing.jobsA.JobsAHarness.idleUntil { screen.viewModel.contentLiveData.get() != null }
        CatalogueSteps.assertShows(screen, "Harbor Records", "Mika", "Jonas")
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v5/site") })
    }
}
