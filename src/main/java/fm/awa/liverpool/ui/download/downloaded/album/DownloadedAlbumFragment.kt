/*
 * Hosts the downloaded albums screen, connecting its view model to content navigation, pop-ups and
 * external links, and passing album menu and alert results to the view model. Lifecycle observers
 * for the view model and logging are added in a0, fragment result listeners in m0, and the binding
 * and event observers in onViewCreated. Results arrive as bundles and go to the view model
 * unchanged, so the view model decides how to act on them.
 */
package fm.awa.liverpool.ui.download.downloaded.album

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import bindings.DownloadedAlbumFragmentBinding
import ui.databinding.dataBinding
import downloadedalbum.DownloadedAlbumBaseFragment
import app.downloaded.albums.DownloadedAlbumViewModel
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.album.menu.AlbumMenuResult
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertResult
import javax.inject.Inject
import logging.LoggingLifecycleObserver
import logging.ScreenLoggable
import modal.ModalHost
import navigation.ContentNavigator
import navigation.ExternalNavigator
import navigation.ModalRouter
import popup.PopUpNavigator
import screen.ScreenType
import share.NavigatorHost
import share.ShareDelegate
import sharing.ShareDelegateProperty

class DownloadedAlbumFragment :
    DownloadedAlbumBaseFragment(),
    NavigatorHost,
    ModalHost,
    ScreenLoggable {

    @Inject
    lateinit var contentNavigator: ContentNavigator

    @Inject
    override lateinit var popUpNavigator: PopUpNavigator

    @Inject
    override lateinit var externalNavigator: ExternalNavigator

    @Inject
    override lateinit var modalRouter: ModalRouter

    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    /**
     * Tags this screen as DOWNLOAD_ALBUM for logging.
     */
    override val screenType: ScreenType = ScreenType.DOWNLOAD_ALBUM

    private val binding: DownloadedAlbumFragmentBinding by dataBinding()
    private val viewModel: DownloadedAlbumViewModel by viewModels()
    private val shareDelegate: ShareDelegate by ShareDelegateProperty()

    override fun a0(bundle: Bundle?) {
        super.a0(bundle)
        // These observers are added to the fragment's own lifecycle, not the view lifecycle, so
        // they stay attached while the view is destroyed and recreated.
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun m0() {
        super.m0()
        // Each listener is keyed by its result type's requestKey, so album menu and alert results
        // reach separate view model handlers.
        setFragmentResultListener(AlbumMenuResult.requestKey) { _, bundle ->
            viewModel.onAlbumMenuResult(bundle)
        }
        setFragmentResultListener(BlurredAlertResult.requestKey) { _, bundle ->
            viewModel.onBlurredAlertResult(bundle)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        binding.setViewModel(viewModel)
        // Events are observed with viewLifecycleOwner, so the observers are removed when the view
        // is destroyed and are not doubled when it is recreated.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { contentNavigator.navigate(it) })
        viewModel.popUpEvent.observe(viewLifecycleOwner, EventObserver { popUpNavigator.show(it) })
        viewModel.externalEvent.observe(viewLifecycleOwner, EventObserver { externalNavigator.open(it) })
    }

    /**
     * No extra content is supplied for this screen's log.
     */
    override fun screenLogContent(): ScreenLogContent? = null
}
