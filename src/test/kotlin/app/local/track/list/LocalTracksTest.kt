/*
 * Opens the device-music track list through its deep link and checks which tracks it shows. Each
 * test fills the media store through DeviceMusicSteps, grants the audio and storage permissions,
 * opens the link and waits for LocalTracksFragment before reading its view texts. A local API
 * server is started before each test and shut down after it. The second test sends the activity
 * away and back before typing into the list's filter field.
 */
package app.local.track.list

import android.widget.EditText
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

/** Job 103: the device music link lists the music files the device's media store holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LocalTracksTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own server and its
     * own list of received requests.
     */
    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun deviceTracksAreListed() {
        DeviceMusicSteps.install()
        DeviceMusicSteps.addTrack(1, "Paper Boats", "Home Tapes", "June Avenue")
        // Permissions are granted after the tracks are added and before the link opens, so they
        // are already held when the screen first loads.
        shadowOf(JobsAHarness.app).grantPermissions(android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = JobsAHarness.openLink("fmawa://localmusic/tracks").get()
        val tracks = JobsAHarness.awaitContent<LocalTracksFragment>(main)
        CollectionSteps.assertShows(tracks.requireView(), "Paper Boats")
    }

    @Test
    fun filterTypedAfterComingBackListsTheMatchingTracks() {
        DeviceMusicSteps.install()
        DeviceMusicSteps.addTrack(1, "Paper Boats", "Home Tapes", "June Avenue")
        DeviceMusicSteps.addTrack(2, "Street Lamps", "Night Drive", "Wren Hollow")
        shadowOf(JobsAHarness.app).grantPermissions(android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = JobsAHarness.openLink("fmawa://localmusic/tracks")
        val tracks = JobsAHarness.awaitContent<LocalTracksFragment>(main.get())
        CollectionSteps.assertShows(tracks.requireView(), "Street Lamps")

        // Pausing and stopping, then restarting, starting and resuming, takes the activity away
        // and back before the filter is used.
        main.pause().stop()
        main.restart().start().resume()
        JobsAHarness.find(tracks.requireView(), EditText::class.java)!!.setText("Paper")

        // The wait ends once no shown text contains "Street Lamps". If that never happens, the
        // message lists the texts still on screen.
        assertTrue("still " + JobsAHarness.texts(tracks.requireView()), JobsAHarness.idleUntil { JobsAHarness.texts(tracks.requireView()).none { it.contains("Street Lamps") } })
        CollectionSteps.assertShows(tracks.requireView(), "Paper Boats")
    }
}
