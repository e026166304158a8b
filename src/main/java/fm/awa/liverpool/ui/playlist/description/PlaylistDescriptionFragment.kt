/*
 * Shows a playlist's full description text. The navigation arguments carry a bundle that onCreate
 * copies into PlaylistDescriptionViewModel before adding the view model's lifecycle observer and
 * the logging observer. onStart registers a handler for blurred-alert dialog results.
 * onViewCreated binds the view model into the toolbar layout and routes its navigation and message
 * events to PlaylistDescriptionEventHandler. Screen logs always name the playlist from the
 * arguments, and the injected navigators are read through the NavigatorHost interface.
 */
package fm.awa.liverpool.ui.playlist.description

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.binding.TitleToolbarBinding8
import delegates.DataBindingDelegates
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertResult
import fragmentresult.FragmentResults
import host.NavigatorHost
import logging.LoggingLifecycleObserver
import logging.ScreenLoggable
import menu.MenuNavigator
import navigation.ContentNavigator
import navigation.ExternalNavigator
import app.events.EventObserver
import playlistdescription.BasePlaylistDescriptionFragment
import playlistdescription.PlaylistDescriptionAlertHandler
import playlistdescription.PlaylistDescriptionEventHandler
import playlistdescription.PlaylistDescriptionFragmentArgs
import app.playlist.description.PlaylistDescriptionViewModel
import popup.PopUpNavigator
import screen.ScreenType

class PlaylistDescriptionFragment : BasePlaylistDescriptionFragment(), NavigatorHost, ScreenLoggable {

    lateinit var contentNavigator: ContentNavigator

    lateinit var popUpNavigator: PopUpNavigator

    lateinit var menuNavigator: MenuNavigator

    lateinit var externalNavigator: ExternalNavigator

    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    /**
     * navArgs reads the fragment's arguments on first access, so they must hold a
     * PlaylistDescriptionFragmentArgs bundle.
     */
    private val args: PlaylistDescriptionFragmentArgs by navArgs()

    private val bindingDelegate = DataBindingDelegates.dataBinding(this)
    private val binding: TitleToolbarBinding8 by bindingDelegate

    /**
     * Created with the default factory and scoped to this fragment.
     */
    private val viewModel: PlaylistDescriptionViewModel by viewModels()

    override fun screenType(): ScreenType {
        return ScreenType.PLAYLIST_DETAIL_FULL_TEXT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bundle is set before the view model's observer is added, so it is already in place
        // for every lifecycle callback that observer receives.
        viewModel.bundle = args.bundle

        lifecycle.addObserver(viewModel.lifecycleObserver)

        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onStart() {
        super.onStart()

        // Registered in onStart, so alert results that arrive while the fragment is started go to
        // PlaylistDescriptionAlertHandler.
        FragmentResults.setResultListener(
            this,
            BlurredAlertResult.requestKey(),
            PlaylistDescriptionAlertHandler(this)
        )
    }

    override fun screenLogContent(): ScreenLogContent? {
        // Never null, unlike screens without a playlist: the id comes straight from the navigation
        // arguments.
        return ScreenLogContent.ForPlaylist(args.bundle.playlistId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        // The same handler type serves both streams; 0 marks navigation events and 1 marks message
        // events.
        viewModel.navigationEvents.observe(P(), EventObserver(PlaylistDescriptionEventHandler(0, this)))

        viewModel.messageEvents.observe(P(), EventObserver(PlaylistDescriptionEventHandler(1, this)))
    }
}
