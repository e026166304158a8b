package app.edit.playlist.track

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.myplaylist.list.MyPlaylistsFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.common.view.RoundFloatingButton
import fm.awa.liverpool.ui.edit_playlist.PortEditPlaylistView
import fm.awa.liverpool.ui.toolbar.edit.EditDoneButton
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 90: from my playlists the user creates a playlist with a title; it is sent to the server and then listed as theirs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EditPlaylistTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun createPlaylistFromMyPlaylists() {
        val main = CollectionSteps.openLinkAs("mika@example.test", "mika-pass", "fmawa://myplaylists")
        val list = JobsAHarness.awaitContent<MyPlaylistsFragment>(main)
        tap(JobsAHarness.find(list.requireView(), RoundFloatingButton::class.java)!!)
        val edit = JobsAHarness.awaitContent<EditPlaylistFragment>(main)
        val form = JobsAHarness.find(edit.requireView(), PortEditPlaylistView::class.java)!!
        JobsAHarness.find(form, EditText::class.java)!!.setText("Rainy Mornings")
        tap(JobsAHarness.find(edit.requireView(), EditDoneButton::class.java)!!)
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { "POST /v4/me/playlists as u-mika" in server.received })
        // The editor closes; my playlists, opened again, lists the new playlist.
        JobsAHarness.idleUntil { main.supportFragmentManager.findFragmentById(fm.awa.common.R.id.content) !is EditPlaylistFragment }
        main.contentNavigator.addTo(MyPlaylistsFragment.newInstance())
        CollectionSteps.assertShows(JobsAHarness.awaitContent<MyPlaylistsFragment>(main).requireView(), "Rainy Mornings")
    }

    /** Taps [view] where it takes taps: itself or its first descendant with a click listener. */
    private fun tap(view: View) {
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        (clickable(view) ?: error("nothing to tap in $view")).performClick()
    }
}
