/*
 * Walks through a user report made from another user's profile. It opens the profile link, waits
 * for the user's name, opens the profile menu and taps its second item. Next it waits for the
 * report screen on the activity and taps that screen's fourth menu item. Two polled checks follow:
 * the server must get a POST on the reported user's report endpoint from a signed-in user, and the
 * screen must show the hate-report completion title.
 */
package app.problemreport2

import app.ui.binding.ProblemReportMenuBinding
import app.user.profile3.UserProfileFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.R
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.social.ProfileMenuSteps
import fm.awa.liverpool.testing.social.SocialSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import fm.awa.liverpool.testing.catalogue.MenuSteps

/** Job 109: reporting a user from their profile's menu: a hate report is sent as soon as its kind is picked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ProblemReportTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun hateReportOnAUserIsSent() {
        val profile = CatalogueSteps.open<UserProfileFragment>("fmawa://user/u-jonas")
        CatalogueSteps.assertShows(profile, "Jonas")
        // The menuItemTwo view of the profile menu binding is the entry that leads to the report
        // screen in this flow.
        MenuSteps.tap(ProfileMenuSteps.openMenu(profile).menuItemTwo)
        val report = JobsAHarness.awaitContent<ProblemReportFragment>(profile.requireActivity())
        // The fourth item of the report menu is the hate kind; the checks below expect the report
        // to go out with no further tap.
        MenuSteps.tap(SocialSteps.awaitBinding<ProblemReportMenuBinding>(report).fourthMenuItem)
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("POST /v5/reports/users/u-jonas as u-") } })
        // The expected title is read from resources through the fragment, so it matches the locale
        // the test runs in; the failure message lists all texts on the screen.
        assertTrue(SocialSteps.texts(report).toString(), JobsAHarness.awaitText(report.requireView(), report.getString(R.string.problem_report_complete_title_hate)))
    }
}
