/*
 * Opens a user's profile by deep link, taps the bio text on it, then waits for the biography
 * screen on the profile's activity and checks that it shows the same text. That text is the bio
 * the local API server returns for that user.
 */
package app.user.biography

import app.user.profile3.UserProfileFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 106: a tap on the bio on a user's profile opens their biography, which shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class UserBiographyTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun biographyShowsTheDescription() {
        val profile = CatalogueSteps.open<UserProfileFragment>("fmawa://user/u-harbor")
        // The bio is found and tapped by its exact text, so a change to the served bio has to be
        // made both here and in the assertion below.
        CatalogueSteps.tapText(profile, "Playlists from the label's editors.")
        CatalogueSteps.assertShows(JobsAHarness.awaitContent<UserBiographyFragment>(profile.requireActivity()), "Playlists from the label's editors.")
    }
}
