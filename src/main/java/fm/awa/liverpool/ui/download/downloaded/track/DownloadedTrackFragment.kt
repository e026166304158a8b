/*
 * Hosts the downloaded-tracks screen. onCreate attaches the view model's and the logging lifecycle
 * observers, m0 registers a blurred-alert fragment result listener, and onViewCreated binds the
 * layout and routes navigation, modal and toast events into DownloadedTrackEventHandler instances.
 * Track menu results go to TrackMenuResultHandler. Unlike the playlist detail screen, it reads no
 * fragment arguments and reports no screen log content.
 */
package fm.awa.liverpool.ui.download.downloaded.track

import android.os.Bundle
import android.view.View

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels

import databinding.DownloadedTrackFragmentBinding

import delegates.autoClearedBinding
import delegates.autoClearedValue

import downloadedtrack.DownloadedTrackBaseFragment
import downloadedtrack.DownloadedTrackBlurredAlertListener
import downloadedtrack.DownloadedTrackEventHandler
import downloadedtrack.DownloadedTrackViewModel

import app.events.EventObserver

import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertResult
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

import popup.PopUpNavigator

import screen.ScreenType

import share.ShareDelegate
import share.ShareHost

import sharing.ShareDelegateProperty

import trackmenu.TrackMenuHost

class DownloadedTrackFragment :
    DownloadedTrackBaseFragment(),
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
     * Must be assigned before onCreate, which adds it to the lifecycle; if it is unset there,
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screen: ScreenType = ScreenType.DOWNLOAD_TRACK

    private val binding: DownloadedTrackFragmentBinding by autoClearedBinding(this)

    val viewModel: DownloadedTrackViewModel by viewModels()

    private val trackMenu: TrackMenuLauncher by autoClearedValue()

    override val shareDelegate: ShareDelegate by ShareDelegateProperty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun m0() {
        super.m0()
        // Only the blurred-alert result is listened for here; this screen registers no
        // playlist-menu result listener.
        setFragmentResultListener(BlurredAlertResult.requestKey, DownloadedTrackBlurredAlertListener(this))
    }

    override val screenLogContent: ScreenLogContent?
        get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        // Three streams share one handler class and are told apart by the integer argument: 0 for
        // navigation, 1 for modal and 2 for toast events. All three stop with the view lifecycle.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(DownloadedTrackEventHandler(0, this)))
        viewModel.modalEvent.observe(viewLifecycleOwner, EventObserver(DownloadedTrackEventHandler(1, this)))
        viewModel.toastEvent.observe(viewLifecycleOwner, EventObserver(DownloadedTrackEventHandler(2, this)))
    }

    override fun onTrackMenuModalEvent(event: TrackMenuResult.ModalEvent) {
        // Track menu callbacks pass straight to the shared TrackMenuResultHandler, the same way as
        // on the playlist detail screen.
        TrackMenuResultHandler.handleModalEvent(event)
    }

    override fun onTrackMenuNavigation(navigation: TrackMenuResult.Navigation) {
        TrackMenuResultHandler.handleNavigation(navigation)
    }
}
