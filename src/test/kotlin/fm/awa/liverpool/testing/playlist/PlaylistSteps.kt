package fm.awa.liverpool.testing.playlist

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.edit.playlist.track.EditPlaylistFragment
import app.myplaylist.detail.MyPlaylistDetailFragment
import fm.awa.liverpool.ui.common.view.RoundFloatingButton
import fm.awa.liverpool.ui.edit_playlist.PortEditPlaylistView
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.toolbar.edit.EditDoneButton
import app.myplaylist.list.MyPlaylistsFragment
import app.ui.binding.EditPlaylistAddTrackLineBinding3
import app.ui.binding.PlaylistEditBinding
import app.ui.binding.PlaylistLineBinding3
import app.ui.binding.PreviewPlayerLineBinding4
import app.ui.player.trackline.EditPlaylistAddFragment
import fm.awa.liverpool.testing.catalogue.MenuSteps
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness

/** Steps the playlist jobs tests share: my playlists opened as Mika, and its rows. */
object PlaylistSteps {

    /** Logs in as Mika and opens my playlists; returns the list once it shows [titles]. */
    fun openMyPlaylists(vararg titles: String): MyPlaylistsFragment {
        val main = CollectionSteps.openLinkAs("mika@example.test", "mika-pass", "fmawa://myplaylists")
        val list = JobsAHarness.awaitContent<MyPlaylistsFragment>(main)
        MenuSteps.assertShows(list.requireView(), *titles)
        return list
    }

    /** The titles of [screen]'s playlist rows, top to bottom. */
    fun rowTitles(screen: Fragment): List<String> =
        MenuSteps.bindings(screen.requireView()).filterIsInstance<PlaylistLineBinding3>().map { it.titleText.text.toString() }

    /** The row of [screen] showing the playlist [title]. */
    fun row(screen: Fragment, title: String): PlaylistLineBinding3 =
        MenuSteps.bindings(screen.requireView()).filterIsInstance<PlaylistLineBinding3>().first { it.titleText.text.toString() == title }

    /** Taps [view] where it takes taps: itself or its first descendant with a click listener. */
    fun tap(view: View) {
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        (clickable(view) ?: error("nothing to tap in $view")).performClick()
    }

    /** Logs in as Mika and, from my playlists' create button, opens the editor of a new playlist titled [title]. */
    fun newPlaylist(title: String): EditPlaylistFragment {
        val list = openMyPlaylists("Night Drive")
        tap(JobsAHarness.find(list.requireView(), RoundFloatingButton::class.java)!!)
        val edit = JobsAHarness.awaitContent<EditPlaylistFragment>(list.requireActivity())
        JobsAHarness.find(JobsAHarness.find(edit.requireView(), PortEditPlaylistView::class.java)!!, EditText::class.java)!!.setText(title)
        return edit
    }

    /** Saves the playlist in [edit] (its done button), then opens it from my playlists, as the server now has it. */
    fun saveAndOpen(edit: EditPlaylistFragment, title: String, received: () -> List<String>): MyPlaylistDetailFragment {
        val main = edit.requireActivity() as MainActivity
        tap(JobsAHarness.find(edit.requireView(), EditDoneButton::class.java)!!)
        MenuSteps.assertReceived(received, "POST /v4/me/playlists")
        JobsAHarness.idleUntil { main.supportFragmentManager.findFragmentById(fm.awa.common.R.id.content) !is EditPlaylistFragment }
        main.contentNavigator.addTo(MyPlaylistsFragment.newInstance())
        val list = JobsAHarness.awaitContent<MyPlaylistsFragment>(main)
        MenuSteps.assertShows(list.requireView(), title)
        row(list, title).artworkBackground.performClick()
        return JobsAHarness.awaitContent(main)
    }

    /** Logs in as Mika and opens the add-tracks screen from the editor of a new playlist titled [title]. */
    fun openAddTracks(title: String): Pair<EditPlaylistFragment, EditPlaylistAddFragment> {
        val edit = newPlaylist(title)
        MenuSteps.tap(MenuSteps.binding<PlaylistEditBinding>(edit.requireView()).container)
        return edit to JobsAHarness.awaitContent(edit.requireActivity())
    }

    /** Waits for the add-tracks screen [add] to show a [T] among its screens, and returns it. */
    inline fun <reified T : Fragment> awaitSource(add: Fragment): T {
        var found: T? = null
        JobsAHarness.idleUntil { found = generateSequence(listOf(add)) { it.flatMap { f -> f.childFragmentManager.fragments } }.take(4).flatten().filterIsInstance<T>().firstOrNull { it.isVisible }; found != null }
        return found ?: error("the add-tracks screen shows no ${T::class.java.simpleName}")
    }

    /** Picks the track [name] on the add-tracks screen [add] (its row's artwork), as the user adds it. */
    fun pick(add: Fragment, name: String) {
        var artwork: View? = null
        JobsAHarness.idleUntil {
            artwork = MenuSteps.bindings(add.requireView()).filter { name in JobsAHarness.texts(it.root) }.firstNotNullOfOrNull {
                (it as? PreviewPlayerLineBinding4)?.iconView ?: (it as? EditPlaylistAddTrackLineBinding3)?.leftIcon
            }
            artwork != null
        }
        (artwork ?: error("no row shows $name: ${JobsAHarness.texts(add.requireView())}")).performClick()
    }
}
