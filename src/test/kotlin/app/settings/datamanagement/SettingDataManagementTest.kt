package app.settings.datamanagement

import android.content.DialogInterface
import app.ui.binding.PortSettingDataManagementBinding2
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.social.SocialSteps
import fm.awa.liverpool.ui.activity.SplashActivity
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import fm.awa.liverpool.testing.catalogue.MenuSteps

/** Job 143: clearing the cache from the data settings, once confirmed, starts the program over. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingDataManagementTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun clearingTheCacheRestartsTheProgram() {
        val (main, data) = SocialSteps.openFromSettings<SettingDataManagementFragment>("fmawa://settings/datamanagement")
        // a new install has no download storage picked: the screen asks for one first
        val ask = SocialSteps.confirm(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(main.getString(fm.awa.common.R.string.download_storage_not_selected_dialog_cancel), SocialSteps.buttonOf(ask, DialogInterface.BUTTON_NEGATIVE)!!.text.toString())
        MenuSteps.tap(SocialSteps.awaitBinding<PortSettingDataManagementBinding2>(data).textTwo)
        SocialSteps.confirm()
        assertEquals(SplashActivity::class.java.name, JobsAHarness.nextStartedBy(main)?.component?.className)
    }
}
