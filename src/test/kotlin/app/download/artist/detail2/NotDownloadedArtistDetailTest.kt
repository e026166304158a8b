/*
 * Signs a new user up and marks two tracks offline for that user directly on the local API server.
 * It then opens the data management settings through a deep link and taps the artists row of the
 * not-yet-downloaded section. Finally it opens the artist shown there and checks that its detail
 * lists the album.
 */
package app.download.artist.detail2

import android.content.DialogInterface
import android.net.Uri
import app.download.artist2.NotDownloadedArtistFragment
import app.download.artist2.NotDownloadedArtistLineView
import app.settings.datamanagement.SettingDataManagementFragment
import app.ui.binding.ArtistItemBinding2
import app.ui.binding.PortSettingDataManagementBinding2
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.social.SocialSteps
import fm.awa.liverpool.ui.main.MainActivity
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 97: a user whose tracks are marked for offline use on another device finds their artist among the not yet
 * downloaded artists (data settings), and the artist opens listing the album to download.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NotDownloadedArtistDetailTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun notDownloadedArtistOpensWithItsAlbum() {
        JobsAHarness.signUp()
        // The user id is read from the server log. The last request containing " as u-" is taken,
        // and everything after its final " as " is the id the marking needs.
        server.markOffline(server.received.last { it.contains(" as u-") }.substringAfterLast(" as "), "t-neon-1", "t-neon-2")
        // Launching through the settings deep link puts the data management screen up directly,
        // without navigating from home.
        val main = Robolectric.buildActivity(MainActivity::class.java, JobsAHarness.launch(Uri.parse("fmawa://settings/datamanagement"))).setup().get()
        val data = JobsAHarness.awaitContent<SettingDataManagementFragment>(main)
        // A dialog is answered with its negative button before the settings rows are used.
        SocialSteps.confirm(DialogInterface.BUTTON_NEGATIVE)
        // iconLabelOne is the artists row, the same row the not-downloaded artists test uses.
        SocialSteps.awaitBinding<PortSettingDataManagementBinding2>(data).iconLabelOne.performClick()
        val artists = JobsAHarness.awaitContent<NotDownloadedArtistFragment>(main)
        // After the artist shows, the row's overlayView takes the tap. The cast expects the line
        // view's binding to be an ArtistItemBinding2 and throws otherwise.
        CollectionSteps.assertShows(artists.requireView(), "Lumen Drift")
        (JobsAHarness.find(artists.requireView(), NotDownloadedArtistLineView::class.java)!!.binding as ArtistItemBinding2).overlayView.performClick()
        CollectionSteps.assertShows(JobsAHarness.awaitContent<NotDownloadedArtistDetailFragment>(main).requireView(), "Neon Tides")
    }
}
