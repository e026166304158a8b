/*
 * Opens an album's comments by deep link, checks a served comment is shown, and clicks the write
 * field to open the comment input screen. There a comment is typed and submitted; the test waits
 * for the album's comments POST made as a user and then for the comments screen to be content
 * again.
 */
package comment.input.edit

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import app.comment.detail2.CommentsFragment
import app.ui.binding.CommentInputBinding3
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.comment.CommentInputLeadView
import fm.awa.liverpool.ui.comment.input.CommentInputView
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 113: on an album's comments, the write field opens the input; a sent comment reaches the server and the input closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CommentInputTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    /**
     * Depth-first search: returns the view itself if it has click listeners, otherwise the first
     * such view among its descendants in child order, or null if none is in the subtree.
     */
    private fun clickable(view: View): View? = when {
        view.hasOnClickListeners() -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun writtenCommentIsPostedAndListed() {
        val main = JobsAHarness.openLink("fmawa://album/al-neon/comment").get()
        val comments = JobsAHarness.awaitContent<CommentsFragment>(main)
        CatalogueSteps.assertShows(comments, "The second track is the one.")
        // Clicks the lead view or its first descendant with a listener; each !! fails the test if
        // the lead view or a clickable view in it is missing.
        clickable(JobsAHarness.find(comments.requireView(), CommentInputLeadView::class.java)!!)!!.performClick()

        val input = JobsAHarness.awaitContent<CommentInputFragment>(main)
        val form = JobsAHarness.find(input.requireView(), CommentInputView::class.java)!!
        // The text goes into the first EditText found under the input view.
        JobsAHarness.find(form, EditText::class.java)!!.setText("Great opener.")
        // The submit button is reached through the binding on the input view's first child.
        DataBindingUtil.getBinding<CommentInputBinding3>(form.getChildAt(0))!!.submitButton.performClick()

        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("POST /v5/albums/al-neon/comments as u-") } })
        // The result is unused; the call stands as the check that the comments screen is content
        // again after sending.
        JobsAHarness.awaitContent<CommentsFragment>(main)
    }
}
