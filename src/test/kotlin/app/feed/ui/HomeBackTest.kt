/*
 * Checks what the home screen looks like after a screen opened over it is closed with back. Both
 * tests open home from the discovery link, replace it with an artist biography, press back and
 * wait for home to be the content again. One then checks that the tab titles show; the other reads
 * the home pager's page listeners by reflection and counts the home view model among them.
 */
package app.feed.ui

import androidx.fragment.app.Fragment
import app.artist.biography.ArtistBiographyFragment
import app.ui.binding.HomeHeaderBaseBinding
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.artist.biography.ArtistBiographyBundle
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** A screen opened from home closes back to home, whose tabs show again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HomeBackTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun backFromAScreenShowsTheHomeTabsAgain() {
        val main = JobsAHarness.openLink("fmawa://discovery").get()
        JobsAHarness.awaitContent<HomeFragment>(main)
        // replaceTo swaps home out of the content slot, so coming back goes through home's view
        // being built again.
        main.contentNavigator.replaceTo(ArtistBiographyFragment.newInstance(ArtistBiographyBundle("ar-cedar")))
        JobsAHarness.awaitContent<ArtistBiographyFragment>(main)
        main.onBackPressed()
        val home = JobsAHarness.awaitContent<HomeFragment>(main)
        // With Fragment as the type, any tab fragment meets this step.
        CatalogueSteps.tab<Fragment>(home)
        CatalogueSteps.assertShows(home, "Home for you title", "Home genre mood title")
    }

    @Test
    fun backFromAScreenKeepsOnePageListenerOnTheHomePager() {
        val main = JobsAHarness.openLink("fmawa://discovery").get()
        JobsAHarness.awaitContent<HomeFragment>(main)
        main.contentNavigator.replaceTo(ArtistBiographyFragment.newInstance(ArtistBiographyBundle("ar-cedar")))
        JobsAHarness.awaitContent<ArtistBiographyFragment>(main)
        main.onBackPressed()
        val home = JobsAHarness.awaitContent<HomeFragment>(main)
        // The binding is a private field of the home fragment, so it is read by reflection to
        // reach the pager.
        val pager = ReflectionHelpers.getField<HomeHeaderBaseBinding>(home, "binding").viewPager
        // The pager's private list of page change listeners, read by reflection since it is not
        // exposed.
        val listeners = ReflectionHelpers.getField<List<*>>(pager, "mOnPageChangeListeners")
        // An identity count of exactly one means going back did not add the view model as a
        // listener a second time.
        assertEquals(1, listeners.count { it === home.viewModel })
    }
}
