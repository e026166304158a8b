/*
 * Opens an album's comments against the local API server, opens the first comment's menu, chooses
 * report, and taps an item of the report screen. It checks that a report request on comment c-1
 * reaches the server.
 */
package app.comment.menu

import app.comment.detail2.CommentsFragment
import app.problemreport2.ProblemReportFragment
import app.ui.binding.CommentLineBinding
import app.ui.binding.CommentMenuDialogBindingImpl
import app.ui.binding.ProblemReportMenuBinding
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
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
import fm.awa.liverpool.testing.catalogue.MenuSteps

/** Job 115: reporting another user's comment from its menu sends the report on that comment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ReportCommentTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun reportFromCommentMenuIsSent() {
        val comments = CatalogueSteps.open<CommentsFragment>("fmawa://album/al-neon/comment")
        CatalogueSteps.assertShows(comments, "The second track is the one.")
        // The menu button belongs to the first comment line binding the helper finds.
        MenuSteps.tap(SocialSteps.awaitBinding<CommentLineBinding>(comments).menuButton)
        // The report item is taken from the comment menu dialog once its binding is available.
        MenuSteps.tap(SocialSteps.awaitDialogBinding<CommentMenuDialogBindingImpl>().reportItem)
        val report = JobsAHarness.awaitContent<ProblemReportFragment>(comments.requireActivity())
        // Tapping the fourth item of the report menu is what sends the report.
        MenuSteps.tap(SocialSteps.awaitBinding<ProblemReportMenuBinding>(report).fourthMenuItem)
        // The POST is polled for, since it arrives some time after the tap; the path carries the
        // reported comment's id.
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("POST /v5/reports/comments/c-1 as u-") } })
    }
}
