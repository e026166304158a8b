/*
 * Opens another user's profile by deep link and checks that their name, bio and a published
 * playlist from the local API server are shown, and that the server logged a GET for that user.
 */
package app.user.profile3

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

/** Job 106: another user's profile link shows their name, bio and published playlists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class UserProfileTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun profileLinkShowsTheUserAndTheirPlaylists() {
        val profile = CatalogueSteps.open<UserProfileFragment>("fmawa://user/u-mika")
        CatalogueSteps.assertShows(profile, "Mika", "Night drives and city pop.", "Night Drive")
        // The space after the user id stops a longer path, such as one under that user, from
        // matching.
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v5/users/u-mika ") })
    }
}
