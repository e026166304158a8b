/*
 * Hosts the detail screen for a downloaded playlist. onCreate passes the playlist bundle from the
 * fragment arguments to the view model and attaches the view model's and the logging lifecycle
 * observers. m0 registers listeners for blurred-alert and playlist-menu fragment results, and
 * onViewCreated binds the layout and routes navigation and modal events into
 * DownloadedPlaylistDetailEventHandler. Track menu results are forwarded to
 * TrackMenuResultHandler. The navigator fields and loggingLifecycleObserver are lateinit, so each
 * must be assigned before the code that reads it runs.
 */
package fm.awa.liverpool.ui.download.downloaded.playlist.detail

import android.os.Bundle
import android.view.View

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels

import databinding.DownloadedPlaylistDetailFragmentBinding

import delegates.autoClearedBinding
import delegates.autoClearedValue

import app.events.EventObserver

import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertResult
import fm.awa.liverpool.ui.download.downloaded.playlist.menu.DownloadedPlaylistMenuResult
import app.track.menu.TrackMenuLauncher
import fm.awa.liverpool.ui.track.menu.TrackMenuResult
import fm.awa.liverpool.ui.track.menu.TrackMenuResultHandler

import logging.LoggingLifecycleObserver
import logging.ScreenLoggable

import navigation.ContentNavigator
import navigation.ExternalNavigator
import navigation.ModalNavigator
import navigation.ModalRouter

import navigationhost.NavigatorHost

import playlistdetail.DownloadedPlaylistDetailBaseFragment
import playlistdetail.DownloadedPlaylistDetailBlurredAlertListener
import playlistdetail.DownloadedPlaylistDetailEventHandler
import app.download.downloaded.playlist.detail.DownloadedPlaylistDetailViewModel
import playlistdetail.DownloadedPlaylistMenuResultListener

import popup.PopUpNavigator

import screen.ScreenType

import share.ShareDelegate
import share.ShareHost

import sharing.ShareDelegateProperty

import trackmenu.TrackMenuHost

class DownloadedPlaylistDetailFragment :
    DownloadedPlaylistDetailBaseFragment(),
    ShareHost,
    TrackMenuHost,
    NavigatorHost,
    ScreenLoggable {

    override lateinit var contentNavigator: ContentNavigator

    override lateinit var modalNavigator: ModalNavigator

    override lateinit var modalRouter: ModalRouter

    override lateinit var popUpNavigator: PopUpNavigator

    override lateinit var externalNavigator: ExternalNavigator

    /**
     * Must be assigned before onCreate, which adds it to the lifecycle; if it is still unset
     * there, Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screen: ScreenType = ScreenType.DOWNLOAD_PLAYLIST_DETAIL

    private val binding: DownloadedPlaylistDetailFragmentBinding by autoClearedBinding(this)

    val viewModel: DownloadedPlaylistDetailViewModel by viewModels()

    private val trackMenu: TrackMenuLauncher by autoClearedValue()

    override val shareDelegate: ShareDelegate by ShareDelegateProperty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the arguments are absent or hold no bundle under "key_bundle", viewModel.bundle is
        // not assigned and keeps the value it already had.
        arguments?.getParcelable<DownloadedPlaylistDetailBundle>("key_bundle")?.let {
            viewModel.bundle = it
        }
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun m0() {
        super.m0()
        // Both listeners receive this fragment. Results are matched by each result class's
        // requestKey, and for the menu result that key is its class name.
        setFragmentResultListener(BlurredAlertResult.requestKey, DownloadedPlaylistDetailBlurredAlertListener(this))
        setFragmentResultListener(DownloadedPlaylistMenuResult.requestKey, DownloadedPlaylistMenuResultListener(this))
    }

    override val screenLogContent: ScreenLogContent?
        get() {
            // The playlist id is read straight from the arguments rather than from
            // viewModel.bundle. A missing bundle or a missing playlist id makes this getter return
            // null instead of a ForPlaylist entry.
            val playlistId = arguments
                ?.getParcelable<DownloadedPlaylistDetailBundle>("key_bundle")
                ?.playlistId
                ?: return null
            return ScreenLogContent.ForPlaylist(playlistId)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        // The observers are tied to viewLifecycleOwner, so they detach when the view is destroyed
        // and are added again on each onViewCreated. The integer argument is the only thing that
        // tells the navigation handler (0) from the modal handler (1).
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(DownloadedPlaylistDetailEventHandler(0, this)))
        viewModel.modalEvent.observe(viewLifecycleOwner, EventObserver(DownloadedPlaylistDetailEventHandler(1, this)))
    }

    override fun onTrackMenuModalEvent(event: TrackMenuResult.ModalEvent) {
        TrackMenuResultHandler.handleModalEvent(event)
    }

    override fun onTrackMenuNavigation(navigation: TrackMenuResult.Navigation) {
        TrackMenuResultHandler.handleNavigation(navigation)
    }
}
