/*
 * Runs under Robolectric against a local API server. It serves the download service through
 * DownloadSteps, opens an album link as a paid user with Wi-Fi off and taps the album's download.
 * It then waits for the Wi-Fi-only dialog to show its title and checks that the server log holds
 * no request for an offline audio file.
 */
package f.a.g.p.restriction.download

import app.album.detail.stat.AlbumDetailFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.downloads.DownloadSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.player.PlayerSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 100: with downloads kept to Wi-Fi (the default), a paid user's download tap on a mobile network tells so, and nothing is downloaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DownloadWifiOnlyDialogTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun downloadOnMobileNetworkTellsWifiOnly() {
        // Kept so the service can be destroyed once the checks have run.
        val service = DownloadSteps.serveDownloadService()
        // get() blocks until the main activity is ready; wifi = false puts the run on a mobile
        // network.
        val main = DownloadSteps.openLinkAsPaidUser(server, "fmawa://album/al-neon", wifi = false).get()
        DownloadSteps.tapAlbumDownload(JobsAHarness.awaitContent<AlbumDetailFragment>(main))
        val dialog = PlayerSteps.awaitDialog(main, DownloadWifiOnlyDialog::class.java)
        assertTrue(JobsAHarness.texts(dialog.requireDialog().window!!.decorView).toString(), JobsAHarness.awaitText(dialog.requireDialog().window!!.decorView, "Download restrict wifi only title"))
        // server.received holds a line for each request. No line naming the offline m4a path means
        // no download was requested.
        assertFalse(server.received.toString(), server.received.any { it.contains("offline.v2.m4a") })
        service.destroy()
    }
}
