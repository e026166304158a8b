package app.myplaylist.detail

import androidx.recyclerview.widget.RecyclerView
import app.data.realm.RealmUtil
import app.playlist.model.PlaylistDetail
import app.restriction.getstandard.GetStandardDialogFragment
import app.settings.realm.RealmSettingsStore
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 89: a playlist of my own opens with its name and tracks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MyPlaylistDetailTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun myPlaylistShowsItsTracks() {
        val main = CollectionSteps.openLinkAs("mika@example.test", "mika-pass", "fmawa://myplaylist/p-night-drive")
        val detail = JobsAHarness.awaitContent<MyPlaylistDetailFragment>(main)
        CollectionSteps.assertShows(detail.requireView(), "Night Drive")
        CollectionSteps.assertShows(detail.requireView(), "Harbor Lights")
    }

    /** The play button plays the playlist, so a free account is offered the standard plan (the button had the picture's tap). */
    @Test
    fun playButtonPlaysThePlaylist() {
        val main = CollectionSteps.openLinkAs("mika@example.test", "mika-pass", "fmawa://myplaylist/p-night-drive")
        val detail = JobsAHarness.awaitContent<MyPlaylistDetailFragment>(main)
        CollectionSteps.assertShows(detail.requireView(), "Harbor Lights")
        val play = JobsAHarness.find(detail.requireView(), PlayPauseButton::class.java)!!
        JobsAHarness.idleUntil { play.hasOnClickListeners() }
        play.performClick()
        assertTrue("the play button did not play", JobsAHarness.idleUntil {
            main.supportFragmentManager.fragments.any { it is GetStandardDialogFragment }
        })
    }

    /** A sync that stores the open playlist's tracks in place (one fewer here) changes the list the screen already holds: the list is shown anew, and the rows below the tracks keep theirs. */
    @Test
    fun tracksStoredWhileOpenAreShownAnew() {
        val main = CollectionSteps.openLinkAs("mika@example.test", "mika-pass", "fmawa://myplaylist/p-night-drive")
        val detail = JobsAHarness.awaitContent<MyPlaylistDetailFragment>(main)
        CollectionSteps.assertShows(detail.requireView(), "3 tracks")
        val app = RuntimeEnvironment.getApplication()
        RealmUtil(RealmUtil.createRealmConfiguration(app), RealmSettingsStore(app)).get().executeTransaction { realm ->
            val stored = realm.where(PlaylistDetail::class.java).equalTo("id", "p-night-drive").findFirst()!!
            stored.artworks.removeAt(stored.artworks.lastIndex)
        }
        CollectionSteps.assertShows(detail.requireView(), "2 tracks")
        JobsAHarness.find(detail.requireView(), RecyclerView::class.java)!!.scrollToPosition(0)
        assertTrue(JobsAHarness.idleUntil { JobsAHarness.texts(detail.requireView()).let { "Harbor Lights" in it && "Blue Hour" !in it } })
    }
}
