/*
 * Opens the device-music album and artist links and walks from a list row to the screen that row
 * leads to. Setup starts the local server, installs the device music steps and grants the audio
 * and storage permissions before every test. Each test therefore only adds media store tracks
 * before it opens a link. After a row is tapped, the next screen is awaited by its fragment type,
 * and only that fragment's view is searched for the expected text.
 */
package app.localalbums

import app.library.artists.sort.LocalArtistsFragment
import app.local.album.detail.LocalAlbumDetailFragment
import app.local.albums.compilation.LocalCompilationAlbumsFragment
import app.localartist.ui.list.LocalArtistDetailFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.collection.DeviceMusicSteps
import fm.awa.liverpool.testing.downloads2.DeviceAlbumSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.library.LibrarySteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 103: the device music screens of albums (the albums, an album, an artist's albums, the compilations) list what the media store holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LocalAlbumsTest {

    private val server = LocalApiServer()

    @Before fun start() {
        server.start()
        DeviceMusicSteps.install()
        shadowOf(JobsAHarness.app).grantPermissions(android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After fun stop() { server.shutdown() }

    @Test
    fun deviceAlbumOpensWithItsTracks() {
        // The track belongs to the album "Home Tapes" by "June Avenue". Tapping that album's row
        // must lead to a detail that lists the track title.
        DeviceAlbumSteps.addTrack(1, "Paper Boats", 10, "Home Tapes", 100, "June Avenue")
        val main = JobsAHarness.openLink("fmawa://localmusic/albums").get()
        LibrarySteps.tapRowShowing(JobsAHarness.awaitContent<LocalAlbumsFragment>(main).requireView(), "Home Tapes")
        CollectionSteps.assertShows(JobsAHarness.awaitContent<LocalAlbumDetailFragment>(main).requireView(), "Paper Boats")
    }

    @Test
    fun deviceArtistOpensWithItsAlbums() {
        // The same single track is used here, but the walk starts from the artist, whose detail
        // must list the album name.
        DeviceAlbumSteps.addTrack(1, "Paper Boats", 10, "Home Tapes", 100, "June Avenue")
        val main = JobsAHarness.openLink("fmawa://localmusic/artists").get()
        LibrarySteps.tapRowShowing(JobsAHarness.awaitContent<LocalArtistsFragment>(main).requireView(), "June Avenue")
        CollectionSteps.assertShows(JobsAHarness.awaitContent<LocalArtistDetailFragment>(main).requireView(), "Home Tapes")
    }

    @Test
    fun compilationsListAlbumsOfSeveralArtists() {
        // commit() writes the preference synchronously before the link opens. The artists screen
        // therefore starts with group_by_compilation already set.
        JobsAHarness.app.getSharedPreferences("local_artist_pref", 0).edit().putBoolean("group_by_compilation", true).commit()
        // Both tracks name the album "Summer Mix" with the same 30. Their artists differ (100
        // "June Avenue" and 200 "Wren Hollow"), so the one album spans two artists.
        DeviceAlbumSteps.addTrack(1, "Paper Boats", 30, "Summer Mix", 100, "June Avenue")
        DeviceAlbumSteps.addTrack(2, "Street Lamps", 30, "Summer Mix", 200, "Wren Hollow")
        val main = JobsAHarness.openLink("fmawa://localmusic/artists").get()
        // With the grouping set, the artists list offers a row with this text, and that row leads
        // to the compilation albums.
        LibrarySteps.tapRowShowing(JobsAHarness.awaitContent<LocalArtistsFragment>(main).requireView(), "Local artist compilation album")
        CollectionSteps.assertShows(JobsAHarness.awaitContent<LocalCompilationAlbumsFragment>(main).requireView(), "Summer Mix")
    }
}
