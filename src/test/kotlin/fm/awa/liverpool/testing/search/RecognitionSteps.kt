package fm.awa.liverpool.testing.search

import android.Manifest
import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.search.ui.SearchFragment
import app.ui.binding.GalraTroButtonBinding
import com.lorvovex.rec.sdk.LorvoVexClient
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.music_recognition.GalraTroButtonView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps for the music recognition tests: the recognition SDK's answer and the search home's button. */
object RecognitionSteps {

    /** The SDK's answer when the music heard is the catalog's track [trackId] ([title] on [album] by [artist]). */
    fun match(acrId: String, trackId: String, title: String, album: String, artist: String): String =
        """{"status":{"msg":"Success","code":0,"version":"1.0"},"metadata":{"music":[{"acrid":"$acrId","title":"$title",""" +
            """"album":{"name":"$album"},"artists":[{"name":"$artist"}],"external_metadata":{"awa":[{"track":{"id":"$trackId","name":"$title"},""" +
            """"album":{"name":"$album"},"artists":[{"name":"$artist"}]}]}}],"timestamp_utc":"2026-12-16 05:00:00"}}"""

    /** Opens the search home with the microphone allowed, gives the SDK [answer] and taps the recognition button. */
    fun recognize(answer: String?): MainActivity {
        answer?.let { LorvoVexClient.setNextAnswerForTesting(it) }
        val main = CollectionSteps.openLinkWithFramesPaused("fmawa://search")
        shadowOf(JobsAHarness.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val search = CollectionSteps.awaitContentAdvancing<SearchFragment>(main)
        CollectionSteps.assertShows(search.requireView(), "Lumen Drift")
        var button: GalraTroButtonView? = null
        JobsAHarness.idleUntil { button = JobsAHarness.find(search.requireView(), GalraTroButtonView::class.java); button != null }
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        DataBindingUtil.getBinding<GalraTroButtonBinding>(button!!.getChildAt(0))!!.frameContainer.performClick()
        return main
    }
}
