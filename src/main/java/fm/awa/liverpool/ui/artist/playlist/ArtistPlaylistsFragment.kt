/*
 * Shows the playlists an artist appears on, driven by ArtistPlaylistsViewModel. onCreate gives the
 * view model the navigation bundle and registers the view model's and the logging lifecycle
 * observers. onViewCreated binds the view model to the layout and forwards each navigation event
 * to contentNavigator. Screen logging reports the artist id from the same bundle.
 */
package fm.awa.liverpool.ui.artist.playlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import artistplaylist.ArtistPlaylistsFragmentArgs
import artistplaylist.ArtistPlaylistsFragmentBase
import app.artist.playlists.ArtistPlaylistsViewModel
import delegate.BindingDelegates
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.ArtistPlaylistsFragmentBinding
import fragment.FragmentTrait
import logging.LoggingLifecycleObserver
import logging.LoggingScreen
import navigation.ContentNavigator
import screen.Screen

class ArtistPlaylistsFragment : ArtistPlaylistsFragmentBase(), FragmentTrait, LoggingScreen {
    /**
     * Both lateinit fields must be assigned before onCreate, which reads loggingLifecycleObserver
     * and would otherwise throw UninitializedPropertyAccessException.
     */
    lateinit var contentNavigator: ContentNavigator
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    private val screen = Screen.ARTIST_DETAIL_APPEARS_ON_PLAYLIST
    private val binding: ArtistPlaylistsFragmentBinding by BindingDelegates.dataBinding(this)
    private val viewModel: ArtistPlaylistsViewModel by viewModels()
    private val navArgs: ArtistPlaylistsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before the observer is registered so the view model already holds its bundle when
        // lifecycle events reach it.
        viewModel.bundle = navArgs.bundle

        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun screenLogContent(): ScreenLogContent {
        return ScreenLogContent.ForArtist(navArgs.bundle.artistId)
    }

    override fun screen(): Screen = screen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        // Observed with viewLifecycleOwner so the subscription ends with the view and is made
        // again when the view is recreated.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
    }

    private fun onNavigationEventReceive(navigation: ArtistPlaylistsNavigation) {
        contentNavigator.navigate(navigation)
    }
}
