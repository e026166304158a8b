/*
 * Shows the track playback history and turns the view model's events into UI: a track menu opened
 * through the delegate launcher, or a confirmation dialog shown through the modal navigator. The
 * dialog's answer comes back as a fragment result under ConfirmationDialogResult.requestKey and is
 * passed straight back to the view model, which closes the loop. Screen logging for this screen
 * carries no content object.
 */
package fm.awa.liverpool.ui.track_playback_history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.ViewModelBindingBase
import ui.databinding.dataBinding
import delegate.trackMenuDelegate
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import app.track.menu.TrackMenuLauncher
import javax.inject.Inject
import logging.LoggingLifecycleObserver
import logging.ScreenProvider
import navigator.ContentNavigator
import navigator.ExternalNavigator
import navigator.ModalNavigator
import navigator.ModalRouter
import playbackhistorybase.BaseTrackPlaybackHistoryFragment
import popup.PopUpNavigator
import properties.ShareDelegateProperty
import screen.Screen
import screenlog.ScreenLogContentProvider
import share.ShareDelegate
import share.ShareDelegateHolder
import trackmenu.TrackMenuResultHandler
import app.playhistory.TrackPlaybackHistoryViewModel

class TrackPlaybackHistoryFragment :
    BaseTrackPlaybackHistoryFragment(R.layout.track_playback_history_fragment),
    ShareDelegateHolder, ScreenLogContentProvider, TrackMenuResultHandler, ScreenProvider {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * These properties override members declared by a supertype, so inherited code reaches the
     * injected instances through them.
     */
    @Inject override lateinit var contentNavigator: ContentNavigator
    @Inject override lateinit var modalNavigator: ModalNavigator
    @Inject override lateinit var modalRouter: ModalRouter
    @Inject override lateinit var popUpNavigator: PopUpNavigator
    @Inject override lateinit var externalNavigator: ExternalNavigator
    @Inject lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screen = Screen.HISTORY_TRACK

    private val binding: ViewModelBindingBase by dataBinding()

    /**
     * Built lazily from the injected factory; the first access is in onCreate, so viewModelFactory
     * must be injected before then.
     */
    private val viewModel: TrackPlaybackHistoryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[TrackPlaybackHistoryViewModel::class.java]
    }

    private val trackMenu: TrackMenuLauncher by trackMenuDelegate()

    override val shareDelegate: ShareDelegate by ShareDelegateProperty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    /**
     * Registered again on each start; a new listener for the same key replaces the previous one,
     * so repeated starts leave only one listener.
     */
    override fun onStart() {
        super.onStart()
        setFragmentResultListener(ConfirmationDialogResult.requestKey) { _, result ->
            viewModel.onConfirmationDialogResult(result)
        }
    }

    /**
     * Returns null because logs for this screen carry no specific content.
     */
    override fun getScreenLogContent(): ScreenLogContent? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.vm = viewModel

        viewModel.trackPlaybackHistories.observe(viewLifecycleOwner, EventObserver {
            trackMenu.show(it)
        })
        viewModel.showConfirmationDialog.observe(viewLifecycleOwner, EventObserver {
            modalNavigator.showConfirmationDialog(it)
        })
    }
}
