/*
 * Two tests force the update screen by making the local server's required version unreachably
 * high. Each test launches EntryActivity, waits for the UpdateRequiredActivity intent it starts,
 * and builds that screen from the intent by hand. The first test checks the button label. The
 * second registers a browser for http and https links, turns on activity resolution checks and
 * clicks the button. It then expects the store's web URL, formatted with the package name, among
 * the activities started. Screens are destroyed before the entry activity in both tests.
 */
package fm.awa.liverpool.ui.update_required

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.Button
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.notices.NoticesSteps
import fm.awa.liverpool.ui.entry.EntryActivity
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 146: a launch opens the update screen when update.json asks for a newer version. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class UpdateRequiredActivityTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun launchOpensUpdateScreenWithItsUpdateButton() {
        // No installed version code can exceed Int.MAX_VALUE, so every launch counts as outdated.
        server.requiredVersionCode = Int.MAX_VALUE
        val entry = Robolectric.buildActivity(EntryActivity::class.java, JobsAHarness.launch()).setup()
        // Robolectric only records started activities, so the intent from awaitStarted is built
        // into a real activity here.
        val screen = Robolectric.buildActivity(UpdateRequiredActivity::class.java, NoticesSteps.awaitStarted(entry.get(), UpdateRequiredActivity::class.java)).setup()
        assertEquals(screen.get().getString(fm.awa.liverpool.R.string.update_required_button), JobsAHarness.find(screen.get().window.decorView, Button::class.java)!!.text)
        screen.pause().stop().destroy()
        entry.pause().stop().destroy()
    }

    /** A device with a browser but no store app: the update button opens the store's web page. */
    @Test
    fun updateButtonOpensStoreWebPageWithoutStoreApp() {
        server.requiredVersionCode = Int.MAX_VALUE
        val entry = Robolectric.buildActivity(EntryActivity::class.java, JobsAHarness.launch()).setup()
        val screen = Robolectric.buildActivity(UpdateRequiredActivity::class.java, NoticesSteps.awaitStarted(entry.get(), UpdateRequiredActivity::class.java)).setup()
        val browser = ComponentName("browser", "browser.Browser")
        shadowOf(JobsAHarness.app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(JobsAHarness.app.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https") })
        // With checks on, a startActivity whose intent resolves to nothing throws instead of being
        // recorded. So without a store app, only the web intent can succeed.
        shadowOf(JobsAHarness.app).checkActivities(true)
        // This drains every intent started so far, and the sequence stops at the first null. That
        // leaves only the click's intents for the list below.
        generateSequence { shadowOf(JobsAHarness.app).nextStartedActivity }.toList()
        JobsAHarness.find(screen.get().window.decorView, Button::class.java)!!.performClick()
        val started = generateSequence { shadowOf(JobsAHarness.app).nextStartedActivity }.map { it.dataString }.toList()
        // The failure message prints every data string that was started.
        assertTrue(started.toString(), started.contains(screen.get().getString(fm.awa.common.R.string.google_play_store_url_https, screen.get().packageName)))
        screen.pause().stop().destroy()
        entry.pause().stop().destroy()
    }
}
