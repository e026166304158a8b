package app.room.walkthrough

import android.net.Uri
import android.view.View
import app.feed.ui.HomeFragment
import app.foryou.cards.ForYouFragment
import app.ui.foryou.rooms.WalkThroughView
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.notices.NoticesSteps
import fm.awa.liverpool.ui.main.MainActivity
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 147: on first use the home's rooms carousel shows the rooms walk-through card; its tap opens the
 * walk-through, which stores that it was shown, so a later home shows the rooms without the card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RoomWalkThroughFragmentTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    private fun card(view: View) = JobsAHarness.find(view, WalkThroughView::class.java)?.takeIf { it.isShown }

    @Test
    fun walkThroughShowsOnceAndIsStored() {
        val main = JobsAHarness.openLink("fmawa://discovery")
        val forYou = CatalogueSteps.tab<ForYouFragment>(JobsAHarness.awaitContent<HomeFragment>(main.get()))
        // The card's tap is dropped until the rooms' page is built (ForYouRoomsSection.roomIds).
        CatalogueSteps.assertShows(forYou, "Sunday listening")
        var shown: WalkThroughView? = null
        assertTrue("no walk-through card", JobsAHarness.idleUntil { shown = card(forYou.requireView()); shown != null })
        NoticesSteps.tapClickable(shown!!)
        JobsAHarness.awaitContent<RoomWalkThroughFragment>(main.get())
        main.pause().stop().destroy()

        val again = Robolectric.buildActivity(MainActivity::class.java, JobsAHarness.launch(Uri.parse("fmawa://discovery"))).setup()
        val home = CatalogueSteps.tab<ForYouFragment>(JobsAHarness.awaitContent<HomeFragment>(again.get()))
        CatalogueSteps.assertShows(home, "Sunday listening", "Album premiere night")
        assertNull("the walk-through card shows again", card(home.requireView()))
        again.pause().stop().destroy()
    }
}
