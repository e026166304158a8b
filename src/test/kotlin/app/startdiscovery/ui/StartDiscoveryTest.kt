/*
 * Runs the start-discovery onboarding from start to finish under Robolectric against a local API
 * server. The server first places the user in an experiment group, then the harness signs up and
 * launches the main activity. The test taps an artist card and then the done footer, and waits for
 * the onboarding fragment to leave. It then checks that the server received the discoveries PUT
 * and that For You reorders its playlists. playlistOrder reads the visible card texts of the list
 * that holds a given title, in adapter order, so the last assertion can compare positions. Every
 * request the server logs is kept in received, which the failure messages print.
 */
package app.startdiscovery.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.feed.ui.HomeFragment
import app.foryou.cards.ForYouFragment
import app.startdiscovery.artists.ArtistCardView2
import app.ui.binding.ViewSwitcherBinding
import app.ui.binding.SelectableArtistBindingBase
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.start_discovery.artists.PortStartDiscoveryArtistsView
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Job 13: a new user in the group onboarding is shown to picks an artist there; the pick reaches the server and For You then follows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class StartDiscoveryTest {

    /**
     * JUnit creates a new test-class instance for each test method, so each test gets its own
     * server, started before the test and shut down after it.
     */
    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun artistPickedInOnboardingLeadsForYou() {
        // This runs before sign-up and launch, so the server already holds the group assignment
        // when the app's first requests arrive.
        server.joinGroup("start_discovery_display_free", "B")
        JobsAHarness.signUp()
        val main = Robolectric.buildActivity(MainActivity::class.java, JobsAHarness.launch()).setup().get()
        val onboarding = JobsAHarness.awaitContent<StartDiscoveryFragment>(main)
        val picker = onboarding.requireView()
        var card: ArtistCardView2? = null
        // idleUntil keeps running the block until it returns true, here until a card with the
        // artist's text appears. On failure, the message lists the picker's texts. Only children
        // currently attached to the RecyclerView are searched, so the card has to be laid out on
        // screen.
        assertTrue(JobsAHarness.texts(picker).toString(), JobsAHarness.idleUntil {
            card = (JobsAHarness.find(picker, RecyclerView::class.java)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } } ?: emptyList())
                .filterIsInstance<ArtistCardView2>().firstOrNull { JobsAHarness.texts(it).contains("Ivo Marsh Trio") }
            card != null
        })
        // The click goes to the selection overlay in the binding of the card's first child, not to
        // the card itself. If that child has no binding, the !! fails the test.
        DataBindingUtil.getBinding<SelectableArtistBindingBase>(card!!.getChildAt(0))!!.selectedOverlay.performClick()
        val artistsView = JobsAHarness.find(picker, PortStartDiscoveryArtistsView::class.java)!!
        // The done button is the footer text in the binding of the artists view's first child.
        DataBindingUtil.getBinding<ViewSwitcherBinding>(artistsView.getChildAt(0))!!.footerText.performClick() // done

        // The done animation runs on the screen's clock; the picks go out when it ends.
        val end = System.currentTimeMillis() + 15_000
        // The loop ends when the onboarding fragment is gone or after 15 s of wall time. Each pass
        // advances the paused main looper by 100 ms and sleeps 20 ms of real time so that other
        // threads can deliver their results, which allows at most about 750 passes.
        while (System.currentTimeMillis() < end && main.supportFragmentManager.fragments.any { it is StartDiscoveryFragment }) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // This check does not wait for anything; it relies on the loop above having let the PUT go
        // out.
        assertTrue(server.received.toString(), server.received.any { it.startsWith("PUT /v4/me/discoveries/start as u-") })
        // This fails when the loop stopped because of the 15 s limit rather than because the
        // fragment left.
        assertFalse("onboarding still shown", main.supportFragmentManager.fragments.any { it is StartDiscoveryFragment })

        // The condition holds only when Night Drive is present and comes before Campfire. If
        // Campfire is missing, indexOf gives -1, the range 0 until -1 is empty and the check is
        // false. With the order [Campfire, x, Night Drive], 2 in 0 until 0 is also false.
        val forYou = CatalogueSteps.tab<ForYouFragment>(JobsAHarness.awaitContent<HomeFragment>(main))
        // Night Drive (with a track by the picked artist) now comes before Campfire (none), which is newer and came first before.
        assertTrue(playlistOrder(forYou.requireView()).toString() + server.received.filter { "contents" in it || "discoveries" in it },
            JobsAHarness.scrollUntil(forYou.requireView()) { playlistOrder(forYou.requireView()).let { it.indexOf("Night Drive") in 0 until it.indexOf("Campfire") } })
    }

    /** The texts of the cards of the list that shows Campfire, in the list's order. */
    private fun playlistOrder(root: View): List<String> {
        // The views are collected depth-first in pre-order, so the last list in this order that
        // contains the title is the one chosen.
        val lists = mutableListOf<RecyclerView>()
        fun collect(view: View) {
            if (view is RecyclerView) lists += view
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(root)
        // With no list showing the title, the result is an empty list, which makes the caller's
        // order check fail.
        val list = lists.lastOrNull { l -> (0 until l.childCount).any { JobsAHarness.texts(l.getChildAt(it)).contains("Campfire") } } ?: return emptyList()
        // Children are sorted by adapter position because their order in the view group need not
        // match the adapter's order. flatMap puts every text of each card into the result, titles
        // and subtitles mixed.
        return (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { list.getChildAdapterPosition(it) }.flatMap { JobsAHarness.texts(it) }
    }
}
