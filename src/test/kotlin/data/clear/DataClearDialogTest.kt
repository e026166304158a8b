package data.clear

import android.app.ActivityManager
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import fm.awa.liverpool.App
import fm.awa.liverpool.R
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 143: the app's database file is damaged on disk before the app starts (it is written before the app is made:
 * the application is created lazily here). Realm can't open it (ACCESS_ERROR); the launch deletes it and makes it
 * anew, and the main screen asks to clear the app's data, whose OK asks the system to clear it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DataClearDialogTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun aDamagedDatabaseAsksToClearTheDataAndItsOkClearsIt() {
        // the app's data folder, as Robolectric lays it out for the package, and its files' Realm
        val realm = RuntimeEnvironment.getTempDirectory().createIfNotExists("fm.awa.liverpool-dataDir").resolve("files/awa.realm").toFile()
        realm.parentFile!!.mkdirs()
        realm.writeText("not a Realm file")
        JobsAHarness.signUp()
        assertEquals(0L, realm.length())
        val main = Robolectric.buildActivity(MainActivity::class.java, JobsAHarness.launch()).setup()
        var sheet: DataClearDialogFragment? = null
        assertTrue("no data-clear dialog", JobsAHarness.idleUntil {
            sheet = main.get().supportFragmentManager.fragments.filterIsInstance<DataClearDialogFragment>().firstOrNull { it.dialog?.isShowing == true }
            sheet != null
        })
        val dialog = sheet!!.dialog as AlertDialog
        assertTrue(main.get().getString(R.string.data_clear_dialog_message) in JobsAHarness.texts(dialog.window!!.decorView))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val system = shadowOf(JobsAHarness.app.getSystemService(ActivityManager::class.java))
        assertTrue("the app's data was not cleared", JobsAHarness.idleUntil { system.isApplicationUserDataCleared })
        main.pause().stop().destroy()
    }
}
