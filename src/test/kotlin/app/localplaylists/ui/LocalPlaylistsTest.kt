/*
 * Opens the device-music playlists link, checks that a media store playlist is listed, and follows
 * it to its detail. Setup starts the local server, installs the device music steps and grants the
 * audio and storage permissions before the test. As a result the test only seeds the media store
 * and drives the screens.
 */
package app.localplaylists.ui

import app.localplaylist.detail.LocalPlaylistDetailFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.MenuSteps
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.collection.DeviceMusicSteps
import fm.awa.liverpool.testing.downloads2.DeviceAlbumSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.playlist.PlaylistSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 103: the device music playlists list the media store's playlists, and a playlist opens with its tracks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LocalPlaylistsTest {

    private val server = LocalApiServer()

    @Before fun start() {
        server.start()
        DeviceMusicSteps.install()
        shadowOf(JobsAHarness.app).grantPermissions(android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After fun stop() { server.shutdown() }

    @Test
    fun devicePlaylistOpensWithItsTracks() {
        DeviceMusicSteps.addTrack(1, "Paper Boats", "Home Tapes", "June Avenue")
        // The playlist's entry repeats the 1 and the texts of the track added just above. Opening
        // the playlist should therefore list "Paper Boats".
        DeviceAlbumSteps.addPlaylist(5, "Road Trip", 1, "Paper Boats", "Home Tapes", "June Avenue")
        val main = JobsAHarness.openLink("fmawa://localmusic/playlists").get()
        val list = JobsAHarness.awaitContent<LocalPlaylistsFragment>(main)
        MenuSteps.assertShows(list.requireView(), "Road Trip")
        // The click goes to the row's artwork background, which is the part tapped to open the
        // playlist.
        PlaylistSteps.row(list, "Road Trip").artworkBackground.performClick()
        CollectionSteps.assertShows(JobsAHarness.awaitContent<LocalPlaylistDetailFragment>(main).requireView(), "Paper Boats")
    }
}
