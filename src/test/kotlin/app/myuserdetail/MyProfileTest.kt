/*
 * Opens the profile link and then follows the server's request log. The test first waits for the
 * current user's profile request and reads that user from it. It then waits for a playlists
 * request that names the same user both in its path and in its trailing "as" part.
 */
package app.myuserdetail

import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.social.SocialSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 107: the profile link shows the signed-in user's own profile and their playlists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MyProfileTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun profileLinkShowsMyProfile() {
        SocialSteps.open<MyProfileFragment>("fmawa://profile")
        // Each received line ends in " as " and the user the request was sent as, so the prefix
        // matches a profile request from any u- user.
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("GET /v4/me as u-") } })
        // its pages list the signed-in user's own playlists
        val me = server.received.first { it.startsWith("GET /v4/me as u-") }.substringAfter(" as ")
        // me is the text after " as " in the first profile line. For example, "GET /v4/me as u-1"
        // gives "u-1", and the test then waits for "GET /v4/users/u-1/playlists as u-1" exactly.
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it == "GET /v4/users/$me/playlists as $me" } })
    }
}
