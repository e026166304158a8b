package app.mood.official

import app.mood.detail.MoodDetailFragment
import fm.awa.data.mood.dto.MoodId
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.catalogue.MenuSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.mood.official.MoodOfficialPlaylistsBundle
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 21: a mood's official playlists screen, opened from the mood's page as its see-all does, shows the
 * official playlists the page loaded (the screen itself only loads the pages after them).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MoodOfficialPlaylistsTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun showsTheMoodsOfficialPlaylists() {
        val mood = CatalogueSteps.open<MoodDetailFragment>("fmawa://mood/relax")
        MenuSteps.scrollUntil(mood) { JobsAHarness.texts(mood.requireView()).contains("Campfire") }
        val main = mood.requireActivity() as MainActivity
        main.contentNavigator.add(MoodOfficialPlaylistsFragment.newInstance(MoodOfficialPlaylistsBundle(MoodId.RELAX)))
        CatalogueSteps.assertShows(JobsAHarness.awaitContent<MoodOfficialPlaylistsFragment>(main), "Campfire")
    }
}
