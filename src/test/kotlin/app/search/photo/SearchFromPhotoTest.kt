/*
 * Tests picture search. A picture served by the local server is either shared into the app or
 * picked from the gallery through the photo link, and the photo search screen then shows a success
 * or failure result as a child fragment. shareAndAwait signs up and opens a paused main activity
 * with the share intent. Both paths end in awaitResult, which polls the child fragment manager
 * while advancing the main looper, then checks that the picture was posted to the search API.
 */
package app.search.photo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.photo.pick.PickPhotoDialogFragment
import app.ui.binding.PlayerCameraBinding
import fm.awa.liverpool.R
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.search.SearchSteps
import fm.awa.liverpool.testing.social.SocialSteps
import fm.awa.liverpool.ui.main.MainActivity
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
import org.robolectric.shadows.ShadowActivity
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
        // Signs up before sharing so the picture request is made as a user, which awaitResult's
        // "as u-" check needs.
        JobsAHarness.signUp()
        return awaitResult(CollectionSteps.openPaused(SearchSteps.share(SearchSteps.pictureFrom(server, path))))
    }

    /** Waits for the photo search [main] shows to show its result screen (success or failure). */
    private fun awaitResult(main: MainActivity): Fragment {
        val photo = CollectionSteps.awaitContentAdvancing<SearchFromPhotoFragment>(main)
        var shown: Fragment? = null
        // Uses a longer limit than the other waits because the picture is sent and answered
        // between checks. Each pass advances the main looper by 100 ms so posted and delayed work
        // runs.
        JobsAHarness.idleUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shown = photo.childFragmentManager.findFragmentById(R.id.fragmentContent)
            (shown is SearchFromPhotoSuccessFragment || shown is SearchFromPhotoFailureFragment) && shown?.view != null
        }
        // Checked after the wait, by which time the request has been sent.
        assertTrue(server.received.toString(), server.received.any { it.startsWith("POST /v4/search/pictures as u-") })
        // Returns the last fragment found, even a non-result one after a timed-out wait, so the
        // callers' type assertions report the failure.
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

    /** The photo link opens search's photo picker; a picture picked from the gallery is searched and its album shown. */
    @Test
    fun pickedPictureShowsTheAlbum() {
        val main = CollectionSteps.openLinkWithFramesPaused("fmawa://photo2music")
        var gallery: View? = null
        assertTrue("no photo picker", JobsAHarness.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Takes the picker only once its dialog is showing, because its window and bindings
            // exist only then.
            val picker = main.supportFragmentManager.fragments.filterIsInstance<PickPhotoDialogFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing }
            // Finds the camera binding inside the dialog's window and reads its gallery row.
            gallery = picker?.let { SocialSteps.bindings(it.window!!.decorView).filterIsInstance<PlayerCameraBinding>().firstOrNull() }?.galleryLayout
            gallery?.hasOnClickListeners() == true // bound (frames are paused)
        })
        gallery!!.performClick()
        var pick: ShadowActivity.IntentForResult? = null
        // Polls the activities started for a result until one carries ACTION_PICK, the gallery
        // request the row sends.
        assertTrue("no gallery opened", JobsAHarness.idleUntil { pick = shadowOf(main).nextStartedActivityForResult; pick?.intent?.action == Intent.ACTION_PICK })
        val picture = SearchSteps.pictureFrom(server, "/v2/jacket/al-neon.w64.h64.fitcrop.webp")
        // Answers the pick request with OK and the server picture's URI as data, as a gallery
        // would.
        shadowOf(main).receiveResult(pick!!.intent, Activity.RESULT_OK, Intent().setData(picture))
        // From here the picked picture follows the same path as a shared one.
        val shown = awaitResult(main)
        assertTrue("shows $shown", shown is SearchFromPhotoSuccessFragment)
        CollectionSteps.assertShows(shown.requireView(), "Neon Tides")
    }
}
