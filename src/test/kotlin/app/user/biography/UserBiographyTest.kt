package app.user.biography

import fm.awa.liverpool.ui.user.biography.UserBiographyBundle
import fm.awa.liverpool.App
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

/** Job 106: a user's biography shows their description. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class UserBiographyTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun biographyShowsTheDescription() {
        val screen = CatalogueSteps.openFromHome(UserBiographyFragment.newInstance(UserBiographyBundle("u-harbor")))
        CatalogueSteps.assertShows(screen, "Playlists from the label's editors.")
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("GET /v5/users/u-harbor") } })
    }
}
