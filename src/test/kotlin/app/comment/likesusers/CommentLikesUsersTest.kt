/*
 * Opens an album's comments through its link, then adds the likers screen for comment c-1 on top
 * of it. It checks that a liker's name is shown and that the likes request was sent for that
 * comment.
 */
package app.comment.likesusers

import app.comment.detail2.CommentsFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.comment.likes_users.CommentLikesUsersBundle
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 114: a comment's likers, opened from the album's comments as their likes link does, list who liked it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CommentLikesUsersTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun likersOfACommentAreListed() {
        // The album's comments are opened first so the likers screen is added over them, as it is
        // when their likes link is followed.
        val main = JobsAHarness.openLink("fmawa://album/al-neon/comment").get()
        JobsAHarness.awaitContent<CommentsFragment>(main)
        // The screen is added straight through the content navigator with the comment id, standing
        // in for tapping the likes link.
        main.contentNavigator.doAdd(CommentLikesUsersFragment.newInstance(CommentLikesUsersBundle(commentId = "c-1")))
        CatalogueSteps.assertShows(JobsAHarness.awaitContent<CommentLikesUsersFragment>(main), "Mika")
        // The recorded request ends with the account that made it, so " as u-" shows it was sent
        // as a signed-in user.
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v5/comments/c-1/likes as u-") })
    }
}
