package fm.awa.liverpool.ui.update_required

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.notices.NoticesSteps
import fm.awa.liverpool.ui.entry.EntryActivity
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.maintenance.MaintenanceActivity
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

/** Job 146: a launch opens the update screen when update.json asks for a newer version, and the maintenance screen while the server is in maintenance. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class UpdateRequiredActivityTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun launchOpensUpdateScreenWhoseButtonOpensTheStore() {
        server.requiredVersionCode = Int.MAX_VALUE
        val entry = Robolectric.buildActivity(EntryActivity::class.java, JobsAHarness.launch()).setup()
        val screen = Robolectric.buildActivity(UpdateRequiredActivity::class.java, NoticesSteps.awaitStarted(entry.get(), UpdateRequiredActivity::class.java)).setup()
        val store = Intent(Intent.ACTION_VIEW, Uri.parse(screen.get().getString(fm.awa.common.R.string.google_play_store_url_market)))
        shadowOf(JobsAHarness.app.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" } })
        NoticesSteps.tapClickable(screen.get().window.decorView)
        assertEquals(store.data, shadowOf(screen.get()).nextStartedActivity?.data)
        screen.pause().stop().destroy()
        entry.pause().stop().destroy()
    }

    @Test
    fun launchInMaintenanceOpensMaintenanceScreen() {
        JobsAHarness.signUp()
        val intent = JobsAHarness.launch()
        server.maintenanceNotice = "Back at noon"
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val screen = Robolectric.buildActivity(MaintenanceActivity::class.java, NoticesSteps.awaitStarted(main.get(), MaintenanceActivity::class.java)).setup()
        assertTrue(JobsAHarness.awaitText(screen.get().window.decorView, "Back at noon"))
        screen.pause().stop().destroy()
        main.pause().stop().destroy()
    }
}
