/*
 * Shows the local detail screen for one playlist. The playlist bundle comes from the navigation
 * arguments. It feeds both the screen log, through the playlist id, and a fragment-scoped view
 * model. That view model is bound to the layout, and its navigation and dialog events go to a
 * shared callback type. The logging observer has to be assigned before onCreate, where it is added
 * to the lifecycle.
 */
package fm.awa.liverpool.ui.local.playlist.detail

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import ui.databinding.dataBinding

import databinding.LocalPlaylistDetailFragmentBinding

import app.events.EventObserver

import fm.awa.data.logging.dto.ScreenLogContent

import logging.LoggingLifecycleObserver
import logging.LoggingScreen

import playlistdetail.LocalPlaylistDetailBaseFragment
import playlistdetail.LocalPlaylistDetailEventCallback
import playlistdetail.LocalPlaylistDetailFragmentArgs
import app.localplaylist.detail.LocalPlaylistDetailViewModel

import screen.ScreenType

import screenlog.ScreenLogContentProvider

class LocalPlaylistDetailFragment : LocalPlaylistDetailBaseFragment(), ScreenLogContentProvider, LoggingScreen {
    /**
     * Scoped to this fragment through viewModels(), so configuration changes keep the same
     * instance and the bundle already given to it.
     */
    private val viewModel: LocalPlaylistDetailViewModel by viewModels()
    private val navArgs: LocalPlaylistDetailFragmentArgs by navArgs()
    private val binding: LocalPlaylistDetailFragmentBinding by dataBinding(this)
    /**
     * Lateinit and used in onCreate, so it must be assigned before the fragment is created or that
     * call throws.
     */
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver
    override val screen: ScreenType
        get() = ScreenType.LOCAL_MUSIC_PLAYLIST_DETAIL

    /**
     * Built from the navigation arguments on each read, so it depends on the fragment having been
     * given its arguments.
     */
    override val screenLogContent: ScreenLogContent
        get() = ScreenLogContent.ForPlaylist(navArgs.bundle.playlistId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ties the view model's observer and the logging observer to this fragment's lifecycle.
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        // Bound to viewLifecycleOwner rather than the fragment, so recreating the view does not
        // leave old observers behind. Both streams use the same callback type with different
        // integers.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(LocalPlaylistDetailEventCallback(0, this)))
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver(LocalPlaylistDetailEventCallback(1, this)))
        // The view model receives the bundle only after the binding and both observers are set up.
        viewModel.bundle = navArgs.bundle
    }
}
