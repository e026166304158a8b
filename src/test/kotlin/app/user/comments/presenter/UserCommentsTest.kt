/*
 * Opens a user's profile, switches its pager to the comment tab, and checks that the comments tab
 * lists a served comment together with its date as the app formats it.
 */
package app.user.comments.presenter

import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import androidx.viewpager.widget.ViewPager
import app.user.profile3.UserProfileFragment
import app.user.profile3.UserProfileTab
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 106: a user's comments on their profile show each comment with the date the server gives it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class UserCommentsTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun commentsShowTheirDate() {
        val profile = CatalogueSteps.open<UserProfileFragment>("fmawa://user/u-harbor")
        // The pager gets its adapter only once the profile has loaded; setting currentItem before
        // that would have no pages to select from.
        JobsAHarness.idleUntil { JobsAHarness.find(profile.requireView(), ViewPager::class.java)?.adapter != null }
        // The tab id is used directly as the pager position, so UserProfileTab ids have to match
        // the page order.
        JobsAHarness.find(profile.requireView(), ViewPager::class.java)!!.currentItem = UserProfileTab.COMMENT.tabId
        val screen = CatalogueSteps.tab<UserCommentsFragment>(profile)
        // The date text must match the displayed format exactly, month name, day and year.
        CatalogueSteps.assertShows(screen, "Recorded in one take.", "Feb 29, 2024")
    }
}
