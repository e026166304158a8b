package app.comment.detail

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
import org.robolectric.annotation.GraphicsMode

/** Job 112: a comment's link opens its thread, the comment with its replies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
// the thread shows the comment expanded, as precomputed text, which only native graphics can lay out
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommentDetailTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun commentLinkShowsTheThread() {
        val thread = CatalogueSteps.open<CommentDetailFragment>("fmawa://comment/c-1")
        CatalogueSteps.assertShows(thread, "The second track is the one.", "It was the single too.")
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v5/comments/c-1/replies as u-") })
    }
}
