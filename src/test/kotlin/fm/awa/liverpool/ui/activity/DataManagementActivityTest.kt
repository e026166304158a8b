/*
 * After sign-up, starts the data management entry activity and checks two things: that it launches
 * an intent carrying the settings data link, and that it finishes itself. It then opens the main
 * activity with that link and waits until the data settings screen becomes its content. The local
 * API server runs around each test.
 */
package fm.awa.liverpool.ui.activity

import app.settings.datamanagement.SettingDataManagementFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.main.MainActivity
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 143: the data management entry (as the system's app storage settings start it) opens the settings' data screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DataManagementActivityTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun entryOpensTheDataSettings() {
        JobsAHarness.signUp()
        val entry = Robolectric.buildActivity(DataManagementActivity::class.java).setup()
        // The data of the entry's next started intent is the link; the !! fails the test if no
        // intent was started.
        val link = JobsAHarness.nextStartedBy(entry.get())!!.data
        assertEquals("fmawa://settings/datamanagement", link.toString())
        assertTrue(entry.get().isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, JobsAHarness.launch(link)).setup()
        JobsAHarness.awaitContent<SettingDataManagementFragment>(main.get())
        // The main activity is taken down through pause, stop and destroy before the entry
        // controller is destroyed.
        main.pause().stop().destroy()
        entry.destroy()
    }
}
