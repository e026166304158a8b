/*
 * Checks that an artist-plan user for "ar-lumen" who downloads a playlist holding another artist's
 * track sees ContainsNotArtistPlansTrackDialog. The test starts the download service and opens the
 * playlist link on that plan. It taps download, declines the storage question and taps download
 * again, then waits for the dialog's title text. The activity and service are kept in fields so
 * @After can close them.
 */
package ui.restriction.containsnotartist

import fm.awa.liverpool.App
import fm.awa.liverpool.R
import fm.awa.liverpool.testing.billing.BillingSteps
import fm.awa.liverpool.testing.downloads.DownloadSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.player.PlayerSteps
import fm.awa.liverpool.ui.main.MainActivity
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config

/** Job 136: an artist-plan user who downloads a playlist holding another artist's track is told that track is not on the plan. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ContainsNotArtistPlansTrackDialogTest {

    private val server = LocalApiServer()
    private var main: ActivityController<MainActivity>? = null
    private var service: ServiceController<*>? = null

    @Before fun start() { server.start() }
    /**
     * Teardown closes the activity first, then destroys the service, then shuts down the server.
     */
    @After fun stop() { PlayerSteps.close(main); service?.destroy(); server.shutdown() }

    @Test
    fun downloadOfAPlaylistWithAnotherArtistsTrackSaysItIsNotOnThePlan() {
        service = DownloadSteps.serveDownloadService()
        main = BillingSteps.openLinkOnArtistPlan(server, "fmawa://playlist/p-night-drive", "ar-lumen")
        DownloadSteps.tapPlaylistDownload(main!!.get())
        DownloadSteps.declineStorageQuestion(main!!.get())
        // The dialog is awaited only after this second tap.
        DownloadSteps.tapPlaylistDownload(main!!.get())

        // The text search runs in the dialog's own window, not the activity's window.
        val shown = PlayerSteps.awaitDialog(main!!.get(), ContainsNotArtistPlansTrackDialog::class.java).requireDialog().window!!.decorView
        assertTrue(JobsAHarness.texts(shown).toString(), JobsAHarness.awaitText(shown, main!!.get().getString(R.string.download_content_contains_not_artist_plans_track_dialog_title)))
    }
}
