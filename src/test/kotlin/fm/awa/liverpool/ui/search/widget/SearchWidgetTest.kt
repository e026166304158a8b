/*
 * Simulates a tap on the search widget by calling the provider's onReceive directly with the click
 * extra. It then reads the activity the provider started, launches the app with that intent's data
 * and waits until SearchFragment shows advancing content. A fresh local server runs for each test.
 */
package fm.awa.liverpool.ui.search.widget

import android.content.Intent
import app.search.ui.SearchFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 53: a tap on the search widget opens the app on the search screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SearchWidgetTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun widgetTapOpensSearch() {
        JobsAHarness.signUp()
        // the broadcast the widget's tap sends to its provider
        val tap = Intent(JobsAHarness.app, SearchWidgetProvider::class.java).putExtra("intent_action_key", "intent_action_clicked")
        // onReceive runs synchronously on a new provider instance, so the start request is
        // recorded before the next line reads it.
        SearchWidgetProvider().onReceive(JobsAHarness.app, tap)
        // If the provider started nothing, this is null, and reading data fails the test.
        val opened = shadowOf(JobsAHarness.app).nextStartedActivity
        val main = CollectionSteps.openPaused(JobsAHarness.launch(opened.data))
        CollectionSteps.awaitContentAdvancing<SearchFragment>(main)
    }
}
