/*
 * Shows the add-to-playlist screen for one track. onCreate copies the trackId from the
 * "key_bundle" Parcelable argument into the view model and attaches the view model's and the
 * logging lifecycle observers. onStart registers the alert-result listener, and onViewCreated
 * binds the view model and routes its completed, expanded and create-playlist events to
 * AddToPlaylistEventHandler with indices 0, 1 and 2. loggingLifecycleObserver must be assigned
 * before onCreate runs, or reading it throws UninitializedPropertyAccessException.
 */
package fm.awa.liverpool.ui.add_to_playlist

import addtoplaylist.AddToPlaylistAlertListener
import addtoplaylist.AddToPlaylistEventHandler
import app.playlist.add_to_playlist.AddToPlaylistViewModel
import addtoplaylist.BaseAddToPlaylistFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import databinding.AddToPlaylistFragmentBinding
import delegates.BindingDelegates
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertResult
import logging.LoggableScreen
import logging.LoggingLifecycleObserver
import navigation.ModalNavigator
import screen.ScreenType

class AddToPlaylistFragment : BaseAddToPlaylistFragment(), LoggableScreen {

    lateinit var modalNavigator: ModalNavigator

    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screen: ScreenType = ScreenType.ADD_TO_PLAYLIST

    private val binding: AddToPlaylistFragmentBinding by BindingDelegates.dataBinding(this)
    private val viewModel: AddToPlaylistViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments or without the bundle, the track id and layout title stay unset and
        // nothing here fails.
        arguments?.also {
            (it.getParcelable<AddToPlaylistBundle>(
                "key_bundle",
            )
                ?.also {
                    viewModel.trackId = it.trackId
                    viewModel.layoutState.setLayout(R.string.add_to_playlist_screen_name)
                })
        }

        lifecycle.also {
            it.addObserver(viewModel.lifecycleObserver)
            it.addObserver(loggingLifecycleObserver)
        }
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start; a new listener for the same request key replaces the previous
        // one, so repeated starts do not stack listeners.
        setFragmentResultListener(
            BlurredAlertResult.requestKey(),
            AddToPlaylistAlertListener(this),
        )
    }

    /**
     * Reads the argument again instead of the view model, and returns null when the bundle or its
     * trackId is absent.
     */
    override fun screenLogContent(): ScreenLogContent? =
        arguments
            ?.getParcelable<AddToPlaylistBundle>("key_bundle")
            ?.trackId
            ?.let { ScreenLogContent.ForTrack(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            this.viewModel = this@AddToPlaylistFragment.viewModel
        }

        // Observing with viewLifecycleOwner ties each observer to the current view, so a recreated
        // view registers fresh observers instead of adding to old ones.
        viewModel.completedEvent.observe(
            viewLifecycleOwner,
            EventObserver(AddToPlaylistEventHandler(0, this)),
        )

        viewModel.expandedEvent.observe(
            viewLifecycleOwner,
            EventObserver(AddToPlaylistEventHandler(1, this)),
        )

        viewModel.createPlaylistEvent.observe(
            viewLifecycleOwner,
            EventObserver(AddToPlaylistEventHandler(2, this)),
        )
    }
}
