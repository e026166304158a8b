/*
 * Exercises the data management settings screen in two tests: clearing the cache and deleting all
 * downloads. The cache test opens the screen from settings and dismisses the storage-choice prompt
 * with its negative button. It then taps the cache row, confirms, and expects SplashActivity to be
 * the next activity started. The downloads test downloads a three-track album as a paying user,
 * opens the screen by deep link, taps the delete-all row, confirms, and waits until no track file
 * remains.
 */
package app.settings.datamanagement

import android.content.DialogInterface
import android.net.Uri
import app.ui.binding.PortSettingDataManagementBinding2
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.downloads.DownloadSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.social.SocialSteps
import fm.awa.liverpool.ui.activity.SplashActivity
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import fm.awa.liverpool.testing.catalogue.MenuSteps

/** Job 143: clearing the cache from the data settings, once confirmed, starts the program over; deleting all downloads there removes their files. */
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
        // The dismissed dialog is identified by its negative button carrying the
        // storage-not-selected cancel label.
        assertEquals(main.getString(fm.awa.common.R.string.download_storage_not_selected_dialog_cancel), SocialSteps.buttonOf(ask, DialogInterface.BUTTON_NEGATIVE)!!.text.toString())
        MenuSteps.tap(SocialSteps.awaitBinding<PortSettingDataManagementBinding2>(data).textTwo)
        SocialSteps.confirm()
        assertEquals(SplashActivity::class.java.name, JobsAHarness.nextStartedBy(main)?.component?.className)
    }

    @Test
    fun deletingAllDownloadsRemovesTheirFiles() {
        // The download service is served for this test only and destroyed at its end.
        val service = DownloadSteps.serveDownloadService()
        val main = DownloadSteps.downloadAlbumAsPaidUser(server, "al-neon", 3).get()
        assertNotNull("no downloaded file", DownloadSteps.downloadedFile("t-neon-1"))
        main.deepLinkNavigator.navigateTo(Uri.parse("fmawa://settings/datamanagement"))
        MenuSteps.tap(SocialSteps.awaitBinding<PortSettingDataManagementBinding2>(JobsAHarness.awaitContent<SettingDataManagementFragment>(main)).textThree)
        SocialSteps.confirm()
        // All three of the album's track ids must lose their file; a single remaining file keeps
        // the wait going until it gives up and the assertion fails.
        assertTrue(JobsAHarness.idleUntil { listOf("t-neon-1", "t-neon-2", "t-neon-3").all { DownloadSteps.downloadedFile(it) == null } })
        service.destroy()
    }
}
