/*
 * Opens comment c-1's thread and works a reply's menu against the local API server. As the account
 * the tests open by default, reporting the reply and tapping a report item sends a report on c-4.
 * Signed in through AccountSteps.openAs, deleting the reply and confirming sends a DELETE for c-4
 * under u-harbor. openMenu finds the reply's item by its text and opens its menu.
 */
package app.comment.replymenu

import app.comment.detail.CommentDetailFragment
import app.problemreport2.ProblemReportFragment
import app.ui.binding.CommentItemBinding
import app.ui.binding.ProblemReportMenuBinding
import app.ui.binding.ReplyMenuDialogBinding
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.account.AccountSteps
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.catalogue.MenuSteps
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
import org.robolectric.annotation.GraphicsMode

/** Job 115: a reply's menu in a comment's thread reports another user's reply and deletes one's own. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
// the thread lays out its comments as precomputed text, which only native graphics can do
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommentReplyMenuTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun reportsAnothersReply() {
        val thread = CatalogueSteps.open<CommentDetailFragment>("fmawa://comment/c-1")
        // The report item is clicked directly on the menu binding that openMenu returned.
        openMenu(thread, "It was the single too.").reportItem.performClick()
        val report = JobsAHarness.awaitContent<ProblemReportFragment>(thread.requireActivity())
        // Tapping the fourth item of the report menu is what sends the report on the reply.
        MenuSteps.tap(SocialSteps.awaitBinding<ProblemReportMenuBinding>(report).fourthMenuItem)
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("POST /v5/reports/comments/c-4 as u-") } })
    }

    @Test
    fun deletesOwnReply() {
        // openAs signs in with these credentials and opens the link; only the second value, the
        // thread, is used.
        val (_, thread) = AccountSteps.openAs<CommentDetailFragment>("editors@harbor.test", "harbor-pass", "fmawa://comment/c-1")
        openMenu(thread, "It was the single too.").deleteItem.performClick()
        // The delete waits for a confirmation, which this step gives.
        SocialSteps.confirm()
        // The reply with this text is c-4 on the server, and the DELETE is recorded as sent by
        // u-harbor.
        MenuSteps.assertReceived({ server.received }, "DELETE /v5/comments/c-4 as u-harbor")
    }

    /** Taps the menu button of the reply showing [text] and returns the menu it opens. */
    private fun openMenu(thread: CommentDetailFragment, text: String): ReplyMenuDialogBinding {
        CatalogueSteps.assertShows(thread, text)
        // Takes the first comment item binding whose texts contain the given text and clicks its
        // dislikeButton, which here opens the reply menu.
        SocialSteps.bindings(thread.requireView()).filterIsInstance<CommentItemBinding>()
            .first { b -> JobsAHarness.texts(b.root).any { text in it } }.dislikeButton.performClick()
        // The dialog binding type is taken from the return type, ReplyMenuDialogBinding.
        return SocialSteps.awaitDialogBinding()
    }
}
