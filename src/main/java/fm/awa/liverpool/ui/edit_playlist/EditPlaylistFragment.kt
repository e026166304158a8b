/*
 * Hosts both playlist editing and playlist creation. a0 seeds PlaylistEditViewModel from the
 * navigation arguments and starts loading any given tracks, tags and saved search. When the
 * fragment is recreated, a0 then overlays the state that l0 saved under KEY_SAVED_STATE. o0 binds
 * the view model to the layout and routes its navigation and dialog events to
 * EditPlaylistEventHandler, while m0 ties blurred alert results to
 * EditPlaylistBlurredAlertListener. The playlist id decides both the title and whether log content
 * is sent.
 */
package fm.awa.liverpool.ui.edit_playlist

import backpress.BackPressedHandler

import ui.databinding.dataBinding

import common.Presenter

import editplaylist.BaseEditPlaylistFragment
import editplaylist.EditPlaylistBlurredAlertListener
import editplaylist.EditPlaylistEventHandler
import editplaylist.EditPlaylistFragmentArgs
import editplaylist.PlaylistEditViewModel
import editplaylist.RestoreState

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import fm.awa.data.edit_playlist.dto.InitialEditPlaylist
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.common_ui.navigator.modal_navigator.NarrowWindowModalType
import fm.awa.liverpool.databinding.EditPlaylistFragmentBinding
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertResult

import javax.inject.Inject

import logging.LoggingLifecycleObserver
import logging.ScreenLoggable

import modal.NarrowWindowModalScreen

import app.events.EventObserver

import g.a.u.h.addTo

import screen.Screen

class EditPlaylistFragment : BaseEditPlaylistFragment(), NarrowWindowModalScreen, ScreenLoggable {

    @Inject lateinit var presenter: Presenter

    @Inject lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    private val navArgs: EditPlaylistFragmentArgs by navArgs()

    override val screenType = Screen.PLAYLIST_EDIT

    private val binding: EditPlaylistFragmentBinding by dataBinding(this)

    val viewModel: PlaylistEditViewModel by viewModels()

    override fun a0(savedInstanceState: Bundle?) {
        super.a0(savedInstanceState)

        viewModel.also { viewModel ->
            val context = w0()
            val args = navArgs.args

            // A null id means a new playlist. For example, a null id gives the create title and a
            // null screenLogContent, while any id gives the edit title and ForPlaylist(id).
            viewModel.playlistId = args.id
            viewModel.title.g(
                args.id?.let { context.getString(R.string.playlist_edit_title) } ?: context.getString(R.string.playlist_create_title)
            )

            // Each optional argument starts its own load only when it is present, and each
            // returned value is passed with viewModel.disposables to addTo.
            args.trackIds?.let { addTo(viewModel.trackLoader.loadTracks(it, 0), viewModel.disposables, false) }
            args.playlistTagIds?.let { addTo(viewModel.tagLoader.loadTags(it), viewModel.disposables, false) }
            args.savedSearchId?.let { savedSearchId ->
                addTo(viewModel.savedSearchLoader.loadSavedSearch(savedSearchId), viewModel.disposables, false)
                // A saved search also sets initialPlaylist here, and the restore branch below
                // replaces that value when saved state exists.
                viewModel.initialPlaylist = InitialEditPlaylist(initialTracks = listOf(savedSearchId))
            }
        }

        F0.a(viewModel.lifecycleObserver)
        F0.a(loggingLifecycleObserver)

        // This runs after the argument seeding, so on recreation the saved state overrides the
        // initialPlaylist derived from the arguments. A missing parcelable under KEY_SAVED_STATE
        // leaves the fresh setup untouched.
        when (savedInstanceState) {
            null -> {
                Unit
            }
            // Restores the state written in l0
            else -> savedInstanceState.getParcelable<EditPlaylistViewModel.SavedState>(KEY_SAVED_STATE)?.let { savedState ->
                viewModel.restoreState = RestoreState.RESTORE_REQUIRED
                viewModel.initialPlaylist = savedState.initialPlaylist
                // restoredPlaylist is rebuilt from the selection captured in l0, while
                // initialPlaylist keeps the starting point, so both survive recreation.
                viewModel.restoredPlaylist = InitialEditPlaylist(
                    savedState.automaticTagPrefix,
                    savedState.automaticTagSuffix,
                    savedState.isAutomaticTagEnabled,
                    savedState.tracks,
                    savedState.tagNames,
                )
            }
        }

        vh.f_2.q(u0().w(), this, BackPressedHandler(1, this))
    }

    override fun o0(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)

        viewModel.navigationEvent.e(P(), EventObserver(EditPlaylistEventHandler(0, this)))
        viewModel.dialogEvent.e(P(), EventObserver(EditPlaylistEventHandler(1, this)))
    }

    override fun l0(outState: Bundle) {
        // Only ids and names are stored: tracks keep trackId and tags keep tagName. Null lists are
        // written as empty lists and a null prefix or suffix as an empty string, so a0 reads no
        // nulls back for those fields. isAutomaticTagEnabled is copied as it is.
        outState.putParcelable(
            KEY_SAVED_STATE,
            viewModel.run {
                EditPlaylistViewModel.SavedState(
                    initialPlaylist = initialPlaylist,
                    tracks = selectedTracks.b?.map { it.trackId } ?: listOf(),
                    tagNames = inputTags.b?.map { it.tagName } ?: listOf(),
                    isAutomaticTagEnabled = automaticTagEnabled.b,
                    automaticTagPrefix = automaticTag.prefix.b ?: "",
                    automaticTagSuffix = automaticTag.suffix.b ?: "",
                )
            }
        )
    }

    override fun screenLogContent(): ScreenLogContent? = navArgs.args.id?.let { ScreenLogContent.ForPlaylist(it) }

    override fun m0() {
        super.m0()
        vh.d_2.V(this, BlurredAlertResult.requestKey, EditPlaylistBlurredAlertListener(this))
    }

    /**
     * This screen opts out of the narrow-window modal, so no modal type is given either.
     */
    override fun shouldShowNarrowWindowModal(): Boolean = false

    override fun narrowWindowModalType(): NarrowWindowModalType? = null

    companion object {
        /**
         * Shared key between l0, which writes the SavedState, and a0, which reads it back.
         */
        private const val KEY_SAVED_STATE = "key.saved.state"
    }
}
