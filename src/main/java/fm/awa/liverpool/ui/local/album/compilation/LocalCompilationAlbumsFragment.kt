/*
 * Shows local compilation albums with the same wiring as the album list: data binding to its view
 * model, view-model and logging lifecycle observers on the fragment, and navigation for two
 * view-model events.
 */
package fm.awa.liverpool.ui.local.album.compilation

import analytics.ScreenType
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import ui.databinding.dataBinding
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.databinding.LocalCompilationAlbumsFragmentBinding
import javax.inject.Inject
import localcompilation.LocalCompilationAlbumsBaseFragment
import app.local.albums.compilation.LocalCompilationAlbumsViewModel
import logging.LoggingLifecycleObserver
import logging.LoggingScreen
import screenlog.ScreenLogContentProvider

class LocalCompilationAlbumsFragment : LocalCompilationAlbumsBaseFragment(), ScreenLogContentProvider, LoggingScreen {

    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    private val binding: LocalCompilationAlbumsFragmentBinding by dataBinding(this)
    private val viewModel: LocalCompilationAlbumsViewModel by viewModels()

    override val screen: ScreenType = ScreenType.LOCAL_MUSIC_ARTIST_DETAIL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar title is held by the view model, so it can be set here before any view
        // exists. It is not set again when only the view is recreated.
        viewModel.toolbar.setTitle(R.string.local_albums_compilation)
        lifecycle.addObserver(viewModel.lifecycleObserverDelegate)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    /**
     * Null means this screen logs no content-specific payload.
     */
    override fun getScreenLogContent(): ScreenLogContent? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.also {
            it.viewModel = viewModel
        }
        // Opening a compilation and playing one both resolve to a navigation target. Their
        // observers are bound to viewLifecycleOwner, so they go away with the view.
        viewModel.openCompilationDetailEventLiveData.observe(viewLifecycleOwner, EventObserver { findNavController().navigate(it) })
        viewModel.playCompilationEventLiveData.observe(viewLifecycleOwner, EventObserver { findNavController().navigate(it) })
    }
}
