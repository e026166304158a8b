/*
 * Takes the dance-electronic genre page into its comments screen under Robolectric against a local
 * API server. Each test opens the genre by link, taps the see-all labelled with the
 * genre_comments_title string, and waits for the comments fragment in the same activity. The
 * checks then cover a comment's text and a toolbar title equal to that same string. A click on a
 * comment's like button must reach the server as a POST for comment c-1.
 */
package app.genre.comments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.comment.reply.EntityHeaderView
import app.genre.detail.GenreDetailFragment
import fm.awa.common.R
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleToolbarView
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 19: the see-all under a genre's comments opens its comments screen, which shows the comments on its artists, albums and tracks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GenreCommentsTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun showsTheGenresComments() {
        val genre = CatalogueSteps.open<GenreDetailFragment>("fmawa://genre/dance-electronic")
        CatalogueSteps.tapSeeAll(genre, genre.getString(R.string.genre_comments_title))
        val screen = JobsAHarness.awaitContent<GenreCommentsFragment>(genre.requireActivity())
        CatalogueSteps.assertShows(screen, "The second track is the one.")
    }

    /** The comments screen's toolbar shows its heading as the title and the genre as the subtitle (they were swapped). */
    @Test
    fun theToolbarTitleIsTheScreensHeading() {
        val genre = CatalogueSteps.open<GenreDetailFragment>("fmawa://genre/dance-electronic")
        // The heading is read once and used both to find the see-all and as the expected toolbar
        // title, so both follow the string resource.
        val heading = genre.getString(R.string.genre_comments_title)
        CatalogueSteps.tapSeeAll(genre, heading)
        val screen = JobsAHarness.awaitContent<GenreCommentsFragment>(genre.requireActivity())
        val toolbar = JobsAHarness.find(screen.requireView(), SubTitleToolbarView::class.java)!!
        // The assertion takes idleUntil's result, so the title is waited for rather than read
        // once.
        assertTrue(JobsAHarness.idleUntil { toolbar.binding.titleText.text.toString() == heading })
    }

    /** Job 114: the like button under a comment likes it (it opened the comment's menu). */
    @Test
    fun theLikeButtonLikesTheComment() {
        val genre = CatalogueSteps.open<GenreDetailFragment>("fmawa://genre/dance-electronic")
        CatalogueSteps.tapSeeAll(genre, genre.getString(R.string.genre_comments_title))
        val screen = JobsAHarness.awaitContent<GenreCommentsFragment>(genre.requireActivity())
        CatalogueSteps.assertShows(screen, "The second track is the one.")
        val list = JobsAHarness.find(screen.requireView(), RecyclerView::class.java)!!
        // Each visible child of the list is searched for an EntityHeaderView, and children without
        // one give null, which the filter skips. The first header whose texts include the comment
        // is taken, and first throws if none matches.
        val comment = (0 until list.childCount).map { JobsAHarness.find(list.getChildAt(it), EntityHeaderView::class.java) }
            .first { it != null && "The second track is the one." in JobsAHarness.texts(it) }!!
        // summaryLikeButton comes from the app's R, not the fm.awa.common.R imported above, hence
        // the full name.
        comment.findViewById<View>(fm.awa.liverpool.R.id.summaryLikeButton)!!.performClick()
        // The like must show up as a POST to the likes path of c-1, the id the server gives this
        // comment, waited for through idleUntil.
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("POST /v5/comments/c-1/likes") } })
    }
}
