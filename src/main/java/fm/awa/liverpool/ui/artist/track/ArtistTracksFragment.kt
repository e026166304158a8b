package fm.awa.liverpool.ui.artist.track

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import artisttrack.ArtistTracksFragmentArgs
import artisttrack.ArtistTracksFragmentBase
import artisttrack.ArtistTracksViewModel
import common.TrackMenuHost
import delegate.BindingDelegates
import delegate.FragmentDelegates
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.common_ui.share.ShareDelegate
import fm.awa.liverpool.databinding.ArtistTracksFragmentBinding
import fm.awa.liverpool.ui.track.menu.TrackMenuDelegate
import fm.awa.liverpool.ui.track.menu.TrackMenuEventNavigator
import fm.awa.liverpool.ui.track.menu.TrackMenuResult
import fragment.FragmentTrait
import logging.LoggingLifecycleObserver
import logging.LoggingScreen
import navigation.ContentNavigator
import navigation.ExternalNavigator
import navigation.ModalNavigator
import navigation.ModalRouter
import popup.PopUpNavigator
import property.ShareDelegateProperty
import screen.Screen
import share.ShareHost

/**
 * Lists an artist's popular tracks. It hosts the track menu and sharing, so it must provide the
 * navigators and shareDelegate those hosts require.
 */
class ArtistTracksFragment : ArtistTracksFragmentBase(), TrackMenuHost, ShareHost, FragmentTrait, LoggingScreen {
    /**
     * These lateinit properties must be assigned before first use. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var contentNavigator: ContentNavigator
    override lateinit var modalNavigator: ModalNavigator
    override lateinit var externalNavigator: ExternalNavigator
    override lateinit var popUpNavigator: PopUpNavigator
    override lateinit var modalRouter: ModalRouter
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    private val screen = Screen.ARTIST_DETAIL_POPULAR_TRACK
    private val binding: ArtistTracksFragmentBinding by BindingDelegates.dataBinding(this)
    private val viewModel: ArtistTracksViewModel by viewModels()
    private val navArgs: ArtistTracksFragmentArgs by navArgs()
    private val trackMenu: TrackMenuDelegate by FragmentDelegates.trackMenuDelegate()
    override val shareDelegate: ShareDelegate by ShareDelegateProperty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the artistId is handed over, not the whole bundle. It is set before the lifecycle
        // observers are added.
        viewModel.artistId = navArgs.bundle.artistId

        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun screenLogContent(): ScreenLogContent {
        return ScreenLogContent.ForArtist(navArgs.bundle.artistId)
    }

    override fun screen(): Screen = screen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        // Each dialog event opens the track menu for that event. The observer is tied to the view
        // lifetime.
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
    }

    /**
     * Track menu results are handed to TrackMenuEventNavigator rather than handled in this
     * fragment.
     */
    override fun onTrackMenuModalEvent(event: TrackMenuResult.ModalEvent) =
        TrackMenuEventNavigator.onModalEventReceive(event)

    override fun onTrackMenuNavigation(navigation: TrackMenuResult.Navigation) =
        TrackMenuEventNavigator.onNavigationEventReceive(navigation)

    private fun onDialogEventReceive(event: ArtistTracksDialogEvent) {
        trackMenu.show(event)
    }
}
