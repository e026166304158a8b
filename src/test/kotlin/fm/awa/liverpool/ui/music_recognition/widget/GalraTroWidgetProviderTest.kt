/*
 * Places and updates the recognition widget under id 5, waits for its button, grants the
 * microphone permission and queues a match for the recognition client before tapping the widget.
 * The activity intent the tap starts is used to open the main screen. The test then waits for the
 * track detail screen to show the matched title.
 */
package fm.awa.liverpool.ui.music_recognition.widget

import android.Manifest
import android.content.Intent
import android.view.View
import app.trackdetail.TrackDetailFragment
import com.lorvovex.rec.sdk.LorvoVexClient
import fm.awa.liverpool.App
import fm.awa.liverpool.R
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.search.RecognitionSteps
import fm.awa.liverpool.testing.search.SearchSteps
import fm.awa.liverpool.testing.services.WidgetSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 54 from the home screen: the recognition widget's tap opens the app listening; a match shows its track. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GalraTroWidgetProviderTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun tapListensAndShowsTheTrack() {
        JobsAHarness.signUp()
        // The same widget id 5 ties together place, update, view and tap.
        WidgetSteps.place(GalraTroWidgetProvider::class.java, 5)
        WidgetSteps.update(GalraTroWidgetProvider::class.java, 5)
        // Waits until the updated widget view holds the button before tapping it.
        JobsAHarness.idleUntil { WidgetSteps.view(5)?.findViewById<View>(R.id.widgetGalraTro) != null }
        shadowOf(JobsAHarness.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The answer is queued before the tap, so the recognition the tap starts receives this
        // match.
        LorvoVexClient.setNextAnswerForTesting(RecognitionSteps.match("acr-low-tide", "t-neon-1", "Low Tide", "Neon Tides", "Lumen Drift"))
        WidgetSteps.tap(5, R.id.widgetGalraTro)
        var opened: Intent? = null
        // Only started intents that carry data count; a found one is kept across polls, as
        // nextStartedActivity removes each intent it returns.
        JobsAHarness.idleUntil { opened = shadowOf(JobsAHarness.app).nextStartedActivity?.takeIf { it.data != null } ?: opened; opened != null }
        val main = CollectionSteps.openPaused(SearchSteps.launchWith(opened ?: error("the widget opened nothing")))
        val detail = CollectionSteps.awaitContentAdvancing<TrackDetailFragment>(main)
        // "Low Tide" is the title given to the match queued above.
        CollectionSteps.assertShows(detail.requireView(), "Low Tide")
    }
}
