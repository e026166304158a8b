/*
 * Drives the playlist editor's tag input end to end against the local server. Both tests create a
 * playlist through PlaylistSteps, tap the tag button's divider to open the tag input as a child
 * fragment of the editor, and wait until that child has a view before reaching into its text
 * field. The first types a tag, submits it with the keyboard's done action, goes back to the
 * editor and checks the tag both there and on the saved playlist. The second picks a suggestion
 * and then types new text, checking that suggestions still follow.
 */
package app.editplaylist.inputtag

import android.view.inputmethod.EditorInfo
import app.edit.playlist.track.EditPlaylistInputTagButtonView
import app.ui.binding.EditPlaylistInputTagBinding
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.MenuSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.library.LibrarySteps
import fm.awa.liverpool.testing.playlist.PlaylistSteps
import fm.awa.liverpool.ui.edit_playlist.input_tag.EditPlaylistInputTagEditText
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 90: in the editor the user types a tag into the tag input; the saved playlist carries it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EditPlaylistInputTagTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun typedTagIsAddedToThePlaylist() {
        // Returns the editor fragment for a new playlist with this title; the same title is used
        // again when saving below.
        val edit = PlaylistSteps.newPlaylist("Road Songs")
        // The tap goes to the binding's divider view, which is where the tag button takes taps.
        MenuSteps.tap(MenuSteps.binding<EditPlaylistInputTagBinding>(MenuSteps.await(edit, EditPlaylistInputTagButtonView::class.java)).divider)
        // The tag input is added as a child fragment, so its view is polled for rather than read
        // at once.
        JobsAHarness.idleUntil { edit.childFragmentManager.fragments.any { it is EditPlaylistInputTagFragment && it.view != null } }
        // single() fails the test if no tag input, or more than one, has been added.
        val input = MenuSteps.await(edit.childFragmentManager.fragments.filterIsInstance<EditPlaylistInputTagFragment>().single(), EditPlaylistInputTagEditText::class.java).binding.inputField
        input.setText("roadtrip")
        // The done action stands in for the user pressing done on the keyboard; plain setText
        // alone does not submit the tag.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // With a condition that is never true, this call idles until its 500 limit runs out,
        // giving the submitted tag time to reach the editor.
        JobsAHarness.idleUntil(500) { false }
        // Going back closes the tag input and leaves the editor showing.
        edit.requireActivity().onBackPressed()
        MenuSteps.assertShows(edit.requireView(), "roadtrip")
        // saveAndOpen is given a way to read the server's requests so it can wait for the save
        // before opening the playlist.
        MenuSteps.assertShows(PlaylistSteps.saveAndOpen(edit, "Road Songs") { server.received }.requireView(), "roadtrip")
    }

    /** Job 90: after the user picks the suggested tag they had typed in full, a new text they type gets its suggestions. */
    @Test
    fun textTypedAfterPickingASuggestionGetsSuggestions() {
        val edit = PlaylistSteps.newPlaylist("Road Songs")
        MenuSteps.tap(MenuSteps.binding<EditPlaylistInputTagBinding>(MenuSteps.await(edit, EditPlaylistInputTagButtonView::class.java)).divider)
        JobsAHarness.idleUntil { edit.childFragmentManager.fragments.any { it is EditPlaylistInputTagFragment && it.view != null } }
        val tags = edit.childFragmentManager.fragments.filterIsInstance<EditPlaylistInputTagFragment>().single()
        val input = MenuSteps.await(tags, EditPlaylistInputTagEditText::class.java).binding.inputField
        input.setText("night")
        // Picking the row that shows "#night" takes the suggestion matching the text typed in
        // full.
        LibrarySteps.tapRowShowing(tags.requireView(), "#night")
        JobsAHarness.idleUntil(500) { false }
        // New text after the pick; the check below needs a "#drive" suggestion for it.
        input.setText("drive")
        MenuSteps.assertShows(tags.requireView(), "#drive")
    }
}
