/*
 * Two tests block a user through their profile's menu: open the profile, wait for the name, tap
 * the menu's first item and confirm. One checks that the local API server receives the block POST
 * for that user, made as a user. The other waits for that POST, then pushes the blocked-users
 * screen onto the main activity and checks that the user is listed there.
 */
package app.user.profile.menu

import app.ui.blockeduser.BlockingUsersFragment
import app.user.profile3.UserProfileFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.social.ProfileMenuSteps
import fm.awa.liverpool.testing.social.SocialSteps
import fm.awa.liverpool.ui.main.MainActivity
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import fm.awa.liverpool.testing.catalogue.MenuSteps

/** Job 108: blocking a user from their profile's menu, after confirming. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BlockUserTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun blockFromProfileMenuBlocksTheUser() {
        val profile = CatalogueSteps.open<UserProfileFragment>("fmawa://user/u-jonas")
        // The name check runs before the menu is opened, so the profile is loaded when its menu is
        // used.
        CatalogueSteps.assertShows(profile, "Jonas")
        MenuSteps.tap(ProfileMenuSteps.openMenu(profile).menuItemOne)
        SocialSteps.confirm()
        // The "as u-" part requires the request to be logged with a user.
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("POST /v5/blocks/users/u-jonas as u-") } })
    }

    /** A blocked user is listed on the blocked users screen the account settings open. */
    @Test
    fun blockedUserIsListedAmongBlockedUsers() {
        val profile = CatalogueSteps.open<UserProfileFragment>("fmawa://user/u-jonas")
        CatalogueSteps.assertShows(profile, "Jonas")
        MenuSteps.tap(ProfileMenuSteps.openMenu(profile).menuItemOne)
        SocialSteps.confirm()
        // The result is not asserted; the wait only holds the test until the block is logged, so
        // the blocked-users list is fetched after it. The trailing space stops a longer path from
        // matching.
        JobsAHarness.idleUntil { server.received.any { it.startsWith("POST /v5/blocks/users/u-jonas ") } }
        // The cast is needed because contentNavigator is reached through MainActivity.
        val main = profile.requireActivity() as MainActivity
        main.contentNavigator.addTo(BlockingUsersFragment.create())
        CatalogueSteps.assertShows(JobsAHarness.awaitContent<BlockingUsersFragment>(main), "Jonas")
    }
}
