/*
 * Shows the list of local playlists. A fragment-scoped view model is bound to the layout, and its
 * navigation, dialog and message events go to one callback type, each with its own integer. The
 * list adapter, the playlist navigator and the logging observer are lateinit properties that must
 * be set before use. The logging observer is needed as early as onCreate.
 */
package fm.awa.liverpool.ui.local.playlist

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import ui.databinding.dataBinding

import databinding.LocalPlaylistsFragmentBinding

import app.events.EventObserver

import fm.awa.data.logging.dto.ScreenLogContent

import listing.ListAdapter

import logging.LoggingLifecycleObserver
import logging.LoggingScreen

import navigation.PlaylistNavigator

import playlists.LocalPlaylistsBaseFragment
import playlists.LocalPlaylistsEventCallback
import playlists.LocalPlaylistsViewModel

import screen.ScreenType

import screenlog.ScreenLogContentProvider

class LocalPlaylistsFragment : LocalPlaylistsBaseFragment(), ScreenLogContentProvider, LoggingScreen {
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver
    override val screen: ScreenType?
        get() = ScreenType.LOCAL_MUSIC_PLAYLIST

    /**
     * Always null, so the screen log for this list names the screen but carries no content item.
     */
    override val screenLogContent: ScreenLogContent?
        get() = null

    /**
     * Lateinit: any read before assignment throws.
     */
    lateinit var listAdapter: ListAdapter

    lateinit var playlistNavigator: PlaylistNavigator

    /**
     * Not private, so other code that holds this fragment reaches the same fragment-scoped
     * instance that the binding and observers use.
     */
    val viewModel: LocalPlaylistsViewModel by viewModels()
    private val binding: LocalPlaylistsFragmentBinding by dataBinding(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ties the view model's observer and the logging observer to this fragment's lifecycle.
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        // Observed with viewLifecycleOwner, so the three observers are removed when the view is
        // destroyed and added fresh, without duplicates, when it is recreated.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(LocalPlaylistsEventCallback(1, this)))
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver(LocalPlaylistsEventCallback(2, this)))
        viewModel.messageEvent.observe(viewLifecycleOwner, EventObserver(LocalPlaylistsEventCallback(3, this)))
    }
}
