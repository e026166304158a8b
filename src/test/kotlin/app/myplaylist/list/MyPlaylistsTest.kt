/*
 * Opens the my-playlists link twice: once signed in to an account that owns a playlist, which the
 * list must show after the sync, and once without signing in, where the empty state must be shown.
 */
package app.myplaylist.list

import fm.awa.liverpool.App
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 88 (and 87's playlist sync): my playlists lists the playlists the user made, synced after login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MyPlaylistsTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun myPlaylistsListsOwnPlaylist() {
        // Signing in first gives the sync an account whose playlist "Night Drive" can be listed.
        val main = CollectionSteps.openLinkAs("mika@example.test", "mika-pass", "fmawa://myplaylists")
        val list = JobsAHarness.awaitContent<MyPlaylistsFragment>(main)
        CollectionSteps.assertShows(list.requireView(), "Night Drive")
    }

    @Test
    fun newUserSeesTheEmptyList() {
        // Without signing in, the link opens directly and the list shows its empty text.
        val main = JobsAHarness.openLink("fmawa://myplaylists").get()
        val list = JobsAHarness.awaitContent<MyPlaylistsFragment>(main)
        CollectionSteps.assertShows(list.requireView(), "My playlists empty")
    }
}
