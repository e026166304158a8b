/*
 * Opens a playlist's detail screen by its deep link against a local API server. It taps the
 * description inside the header once the header appears, then waits for the description screen to
 * become the activity's content. The last check asserts that the playlist's name and its
 * description text both show there.
 */
package app.playlist.description

import app.content.detail.presenter.PlaylistHeaderView
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.catalogue.MenuSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 38: a tap on the playlist's description opens the whole description with the playlist's name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PlaylistDescriptionTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun descriptionTapOpensTheDescription() {
        val playlist = CatalogueSteps.open<PlaylistDetailFragment>("fmawa://playlist/p-night-drive")
        // MenuSteps.await waits for the header view to exist. The tap goes to the description view
        // taken from its binding, not to the whole header.
        MenuSteps.tap(MenuSteps.await(playlist, PlaylistHeaderView::class.java).binding.mDescription)
        // The new screen is looked up on the playlist's activity, not inside the playlist
        // fragment.
        val screen = JobsAHarness.awaitContent<PlaylistDescriptionFragment>(playlist.requireActivity())
        CatalogueSteps.assertShows(screen, "Night Drive", "Synths for empty roads.")
    }
}
