/*
 * Shows the playlists a given track appears on. The track id from the navigation arguments is
 * handed to the view model in onCreate. The view model's event streams then either navigate to a
 * chosen playlist or open a menu. The enter transition is held back until the bound layout is
 * about to draw, so the screen animates in with its content in place.
 */
package fm.awa.liverpool.ui.track.playlist

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.binding.SubTitleToolbarBindingBase2
import ui.databinding.dataBinding
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import logging.LoggingLifecycleObserver
import logging.ScreenProvider
import menu.MenuNavigator
import navigator.ContentNavigator
import screen.Screen
import screenlog.ScreenLogContentProvider
import trackplaylists.BaseTrackPlaylistsFragment
import trackplaylists.TrackPlaylistsFragmentArgs
import trackplaylists.TrackPlaylistsViewModel

class TrackPlaylistsFragment : BaseTrackPlaylistsFragment(), ScreenLogContentProvider, ScreenProvider {
    @Inject lateinit var contentNavigator: ContentNavigator
    @Inject lateinit var menuNavigator: MenuNavigator
    @Inject lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screen = Screen.TRACK_APPEARES_ON_PLAYLIST

    private val args: TrackPlaylistsFragmentArgs by navArgs()

    private val binding: SubTitleToolbarBindingBase2 by dataBinding()

    private val viewModel: TrackPlaylistsViewModel by viewModels()

    /**
     * The id is set before the view model's observer is added, so it is already present when that
     * observer receives the create event.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.trackId.set(args.bundle.trackId)
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    /**
     * Tags screen logs with the same track id that the view model was given.
     */
    override fun getScreenLogContent(): ScreenLogContent {
        return ScreenLogContent.ForTrack(args.bundle.trackId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Waits at most 300 ms; if the layout has not drawn by then, the transition starts anyway.
        postponeEnterTransition(300, TimeUnit.MILLISECONDS)
        binding.vm = viewModel

        viewModel.playlists.observe(viewLifecycleOwner, EventObserver {
            contentNavigator.navigateToPlaylist(it.playlistAggregate.id)
        })
        viewModel.menuSource.observe(viewLifecycleOwner, EventObserver {
            menuNavigator.show(requireActivity(), it)
        })

        // Start the postponed enter transition once the content is about to be drawn
        binding.root.doOnPreDraw { startPostponedEnterTransition() }
    }
}
