/*
 * Shows one downloaded artist's detail screen and acts as its share target and track-menu host.
 * The artist id arrives in the "key_bundle" argument. It is copied into the view model when the
 * view is created and is also read for screen logging. Track-menu and share events from the view
 * model go to the menu launcher and the share delegate. Blurred-alert results come back through a
 * fragment result listener, and track-menu results are routed by the shared handlers.
 */
package fm.awa.liverpool.ui.download.downloaded.artist.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import databinding.DownloadedArtistDetailFragmentBinding
import delegate.autoCleared
import ui.databinding.dataBinding
import downloadedartistdetail.DownloadedArtistDetailBaseFragment
import app.download.artist.detail.DownloadedArtistDetailViewModel
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertResult
import app.track.menu.TrackMenuLauncher
import fm.awa.liverpool.ui.track.menu.TrackMenuResult
import fm.awa.liverpool.ui.track.menu.handleModalEvent
import fm.awa.liverpool.ui.track.menu.handleNavigation
import logging.LoggingLifecycleObserver
import logging.ScreenTypeProvider
import navigation.ContentNavigator
import navigation.ExternalNavigator
import navigation.ModalNavigator
import navigation.ModalRouter
import popup.PopUpNavigator
import property.ShareDelegateProperty
import screen.ScreenType
import screenlog.ScreenLogContentProvider
import share.ShareDelegate
import fm.awa.data.share.dto.ShareTarget
import trackmenu.TrackMenuProvider

class DownloadedArtistDetailFragment : DownloadedArtistDetailBaseFragment(), ShareTarget, TrackMenuProvider, ScreenLogContentProvider, ScreenTypeProvider {

    override lateinit var contentNavigator: ContentNavigator

    override lateinit var modalNavigator: ModalNavigator

    override lateinit var modalRouter: ModalRouter

    override lateinit var popUpNavigator: PopUpNavigator

    override lateinit var externalNavigator: ExternalNavigator

    /**
     * Read in onCreate, so it must be assigned before then or the lateinit access throws.
     */
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screenId = ScreenType.DOWNLOAD_ARTIST_DETAIL

    private val binding: DownloadedArtistDetailFragmentBinding by dataBinding(this)

    private val trackMenu: TrackMenuLauncher by autoCleared()

    private val viewModel by viewModels<DownloadedArtistDetailViewModel>()

    private val shareDelegate: ShareDelegate by ShareDelegateProperty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun getShareTarget(): ShareDelegate {
        return shareDelegate
    }

    /**
     * Registering under the same request key on every start replaces the earlier listener, so
     * repeated starts do not stack listeners.
     */
    override fun onStart() {
        super.onStart()
        // Receives the result returned by the blurred alert dialog
        setFragmentResultListener(BlurredAlertResult.requestKey) { _, result ->
            viewModel.onBlurredAlertResult(result)
        }
    }

    override fun getScreenLogContent(): ScreenLogContent? {
        // Null when there are no arguments or no bundle under "key_bundle". Otherwise the bundle's
        // artistId is wrapped, so an id "x" becomes ForArtist("x").
        return (arguments?.getParcelable<DownloadedArtistDetailBundle>("key_bundle"))?.artistId?.let {
            ScreenLogContent.ForArtist(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)

        // The view model outlives the view, so the id is set again on every view creation. With no
        // bundle, the assignment is skipped and any earlier id stays.
        arguments?.getParcelable<DownloadedArtistDetailBundle>("key_bundle")?.let {
            viewModel.artistId = it.artistId
        }

        viewModel.trackMenuEvents.observe(viewLifecycleOwner, EventObserver { trackMenu.show(it) })
        viewModel.shareEvents.observe(viewLifecycleOwner, EventObserver { shareDelegate.share(it) })
    }

    /**
     * Both handlers forward to shared extension functions from the track menu package.
     */
    override fun onModalEvent(event: TrackMenuResult.ModalEvent) = handleModalEvent(event)

    override fun onNavigation(navigation: TrackMenuResult.Navigation) = handleNavigation(navigation)
}
