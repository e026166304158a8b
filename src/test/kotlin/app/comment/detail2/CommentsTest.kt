/*
 * Opens an album's comment link against the local API server and checks the list shows a comment
 * with its author's name, and that the lite comments endpoint for that album was requested.
 */
package app.comment.detail2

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

/** Job 111: an album's comment link lists its comments with their authors. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CommentsTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun albumCommentLinkListsItsComments() {
        val comments = CatalogueSteps.open<CommentsFragment>("fmawa://album/al-neon/comment")
        CatalogueSteps.assertShows(comments, "The second track is the one.", "Jonas")
        // The space after "lite" makes the match stop at that path, so a longer path would not
        // count.
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v5/albums/al-neon/comments/lite ") })
    }
}
