package fm.awa.liverpool.testing.search

import android.Manifest
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import app.search.ui.GalraTroView
import app.search.ui.SearchFragment
import app.ui.binding.GalraTroBinding
import app.ui.binding.GalraTroButtonBinding
import com.lorvovex.rec.sdk.LorvoVexClient
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.music_recognition.GalraTroButtonView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Steps for the music recognition tests: the recognition SDK's answer and the search home's button. */
object RecognitionSteps {

    /** The SDK's answer when the music heard is the catalog's track [trackId] ([title] on [album] by [artist]). */
    fun match(acrId: String, trackId: String, title: String, album: String, artist: String): String =
        """{"status":{"msg":"Success","code":0,"version":"1.0"},"metadata":{"music":[{"acrid":"$acrId","title":"$title",""" +
            """"album":{"name":"$album"},"artists":[{"name":"$artist"}],"external_metadata":{"awa":[{"track":{"id":"$trackId","name":"$title"},""" +
            """"album":{"name":"$album"},"artists":[{"name":"$artist"}]}]}}],"timestamp_utc":"2026-12-16 05:00:00"}}"""

    /** Signs up and opens the search home with frames paused, as [CollectionSteps.openLinkWithFramesPaused] does. */
    fun openSearch(): ActivityController<MainActivity> {
        JobsAHarness.signUp()
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(MainActivity::class.java, JobsAHarness.launch(Uri.parse("fmawa://search"))).setup()
    }

    /** On the search home [main], with the microphone allowed, gives the SDK [answer] and taps the recognition button. */
    fun recognize(answer: String?, main: MainActivity = openSearch().get()): MainActivity {
        answer?.let { LorvoVexClient.setNextAnswerForTesting(it) }
        shadowOf(JobsAHarness.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val button = lineBinding(main).recognitionButton
        DataBindingUtil.getBinding<GalraTroButtonBinding>(button.getChildAt(0))!!.frameContainer.performClick()
        return main
    }

    /** Taps the recognition button under [root] (a retry screen's), once its bindings have run on the paused frames. */
    fun tapButton(root: View) {
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        val button = JobsAHarness.find(root, GalraTroButtonView::class.java)!!
        DataBindingUtil.getBinding<GalraTroButtonBinding>(button.getChildAt(0))!!.frameContainer.performClick()
    }

    /** Waits for the search home on [main] and its recognition line: the button and the history label. */
    fun lineBinding(main: MainActivity): GalraTroBinding {
        val search = CollectionSteps.awaitContentAdvancing<SearchFragment>(main)
        CollectionSteps.assertShows(search.requireView(), "Lumen Drift")
        var line: GalraTroView? = null
        JobsAHarness.idleUntil { line = JobsAHarness.find(search.requireView(), GalraTroView::class.java); line != null }
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        return DataBindingUtil.getBinding(line!!.getChildAt(0))!!
    }
}
