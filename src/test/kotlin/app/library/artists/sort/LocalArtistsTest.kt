/*
 * Installs a fake device music store with two tracks, grants the audio and storage permissions,
 * and opens the local artists screen by link. It checks that the artists are listed in name order,
 * whatever order they were added in.
 */
package app.library.artists.sort

import fm.awa.liverpool.App
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.collection.DeviceMusicSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 104: the device's artists are listed sorted by name (the stored local sort), whatever order the media store gives. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LocalArtistsTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun deviceArtistsAreListedByName() {
        DeviceMusicSteps.install()
        // Wren Hollow is added before Amber Lines, the reverse of name order, so a list that kept
        // insertion order would fail.
        DeviceMusicSteps.addTrack(1, "Paper Boats", "Home Tapes", "Wren Hollow")
        DeviceMusicSteps.addTrack(2, "Street Lamps", "City Nights", "Amber Lines")
        // Both the newer audio permission and the older storage ones are granted, so the screen
        // can read the store at whichever SDK level Robolectric runs.
        shadowOf(JobsAHarness.app).grantPermissions(android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = JobsAHarness.openLink("fmawa://localmusic/artists").get()
        val artists = JobsAHarness.awaitContent<LocalArtistsFragment>(main).requireView()
        CollectionSteps.assertShows(artists, "Wren Hollow")
        val texts = JobsAHarness.texts(artists)
        // Amber Lines must have an index from 0 up to just below Wren Hollow's. A missing name
        // gives -1, which fails the range check either way.
        assertTrue(texts.toString(), texts.indexOf("Amber Lines") in 0 until texts.indexOf("Wren Hollow"))
    }
}
