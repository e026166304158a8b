/*
 * Hosts the detail screen for one downloaded album. It connects the view model to content
 * navigation and pop-ups, handles album menu, alert and track menu results, and reports the album
 * for logging. The album comes from a parcelable stored under "key_bundle" in the fragment
 * arguments. That parcelable is read in two places: onViewCreated hands it to the view model, and
 * screenLogContent uses it to build the log entry. Track menu results go to
 * TrackMenuResultHandler, not to the view model.
 */
package fm.awa.liverpool.ui.download.downloaded.album.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import bindings.DownloadedAlbumDetailFragmentBinding
import delegate.autoCleared
import ui.databinding.dataBinding
import downloadedalbumdetail.DownloadedAlbumDetailBaseFragment
import app.download.downloaded.album.DownloadedAlbumDetailViewModel
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.album.menu.AlbumMenuResult
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertResult
import app.track.menu.TrackMenuLauncher
import fm.awa.liverpool.ui.track.menu.TrackMenuResult
import fm.awa.liverpool.ui.track.menu.TrackMenuResultHandler
import javax.inject.Inject
import logging.LoggingLifecycleObserver
import logging.ScreenLoggable
import modal.ModalHost
import navigation.ContentNavigator
import navigation.ExternalNavigator
import navigation.ModalNavigator
import navigation.ModalRouter
import popup.PopUpNavigator
import screen.ScreenType
import share.NavigatorHost
import share.ShareDelegate
import sharing.ShareDelegateProperty
import trackmenu.TrackMenuHost

class DownloadedAlbumDetailFragment : DownloadedAlbumDetailBaseFragment(), NavigatorHost, TrackMenuHost, ModalHost, ScreenLoggable {

    @Inject
    override lateinit var contentNavigator: ContentNavigator

    @Inject
    override lateinit var modalNavigator: ModalNavigator

    @Inject
    override lateinit var modalRouter: ModalRouter

    @Inject
    override lateinit var popUpNavigator: PopUpNavigator

    @Inject
    override lateinit var externalNavigator: ExternalNavigator

    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screenType: ScreenType = ScreenType.DOWNLOAD_ALBUM_DETAIL

    private val binding: DownloadedAlbumDetailFragmentBinding by dataBinding()
    private val viewModel: DownloadedAlbumDetailViewModel by viewModels()
    private val trackMenu: TrackMenuLauncher by autoCleared()
    override val shareDelegate: ShareDelegate by ShareDelegateProperty()

    override fun a0(bundle: Bundle?) {
        super.a0(bundle)
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun m0() {
        super.m0()
        // Album menu and alert results are forwarded as raw bundles for the view model to read.
        setFragmentResultListener(AlbumMenuResult.requestKey) { _, bundle ->
            viewModel.onAlbumMenuResult(bundle)
        }
        setFragmentResultListener(BlurredAlertResult.requestKey) { _, bundle ->
            viewModel.onBlurredAlertResult(bundle)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        binding.setViewModel(viewModel)
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { contentNavigator.navigate(it) })
        viewModel.popUpEvent.observe(viewLifecycleOwner, EventObserver { popUpNavigator.show(it) })
        // If the arguments or the parcelable are missing, the view model's bundle is left unset.
        // The assignment runs after the event observers are attached.
        arguments
            ?.getParcelable<DownloadedAlbumDetailBundle>("key_bundle")
            ?.let { viewModel.bundle = it }
    }

    /**
     * Reads the argument directly rather than asking the view model, so it does not depend on
     * onViewCreated having run. With no arguments, no parcelable or a null albumId, it returns
     * null.
     */
    override fun screenLogContent(): ScreenLogContent? =
        arguments
            ?.getParcelable<DownloadedAlbumDetailBundle>("key_bundle")
            ?.albumId?.let { ScreenLogContent.ForAlbum(it) }

    /**
     * Track menu modal events and navigations bypass this screen's view model and go straight to
     * the shared handler.
     */
    override fun onTrackMenuModalEvent(event: TrackMenuResult.ModalEvent) {
        TrackMenuResultHandler.handleModalEvent(event)
    }

    override fun onTrackMenuNavigation(navigation: TrackMenuResult.Navigation) {
        TrackMenuResultHandler.handleNavigation(navigation)
    }
}
