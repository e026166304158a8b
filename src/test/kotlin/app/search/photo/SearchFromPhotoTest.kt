package app.search.photo

import android.os.Looper
import androidx.fragment.app.Fragment
import fm.awa.liverpool.R
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.search.SearchSteps
import fm.awa.liverpool.ui.search.photo.failure.SearchFromPhotoFailureFragment
import fm.awa.liverpool.ui.search.photo.success.SearchFromPhotoSuccessFragment
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** Job 51: a picture shared to the app is sent to the search API's picture search and its answer shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchFromPhotoTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    private fun shareAndAwait(path: String): Fragment {
        JobsAHarness.signUp()
        val main = CollectionSteps.openPaused(SearchSteps.share(SearchSteps.pictureFrom(server, path)))
        val photo = CollectionSteps.awaitContentAdvancing<SearchFromPhotoFragment>(main)
        var shown: Fragment? = null
        JobsAHarness.idleUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shown = photo.childFragmentManager.findFragmentById(R.id.fragmentContent)
            (shown is SearchFromPhotoSuccessFragment || shown is SearchFromPhotoFailureFragment) && shown?.view != null
        }
        assertTrue(server.received.toString(), server.received.any { it.startsWith("POST /v4/search/pictures as u-") })
        return shown ?: error("no result screen")
    }

    /** The album's jacket, as the server draws it, finds the album: the result screen shows it. */
    @Test
    fun jacketShowsTheAlbum() {
        val shown = shareAndAwait("/v2/jacket/al-neon.w64.h64.fitcrop.webp")
        assertTrue("shows $shown", shown is SearchFromPhotoSuccessFragment)
        CollectionSteps.assertShows(shown.requireView(), "Neon Tides")
    }

    /** A picture like no jacket shows the failure screen. */
    @Test
    fun unknownPictureShowsFailure() {
        val shown = shareAndAwait("/image/unknown.w64.h64.png")
        assertTrue("shows $shown", shown is SearchFromPhotoFailureFragment)
    }
}
