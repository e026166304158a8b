/*
 * Shows the local-music album list. The fragment binds its view model to the layout through data
 * binding and hangs the view model's and the logging lifecycle observers on its own lifecycle. It
 * turns three view-model events into NavController navigations. The navigation observers follow
 * the view lifecycle, while the lifecycle observers follow the fragment and survive view
 * recreation.
 */
package fm.awa.liverpool.ui.local.album

import analytics.ScreenType
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import ui.databinding.dataBinding
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.LocalAlbumsFragmentBinding
import injection.Injector
import javax.inject.Inject
import localalbum.LocalAlbumsBaseFragment
import app.localalbums.LocalAlbumsViewModel
import logging.LoggingLifecycleObserver
import logging.LoggingScreen
import screenlog.ScreenLogContentProvider
import app.player2.ViewModelFactory

class LocalAlbumsFragment : LocalAlbumsBaseFragment(), ScreenLogContentProvider, LoggingScreen {
    @Inject
    lateinit var androidInjector: Injector

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Read in onCreate, so injection must have run by then; an unset lateinit throws on access.
     */
    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    private val binding: LocalAlbumsFragmentBinding by dataBinding(this)
    private val viewModel: LocalAlbumsViewModel by viewModels()

    override val screen: ScreenType = ScreenType.LOCAL_MUSIC_ALBUM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These observers are registered inside onCreate, before the fragment dispatches
        // ON_CREATE, so both still receive that event and every later one. Reading viewModel here
        // also creates it.
        lifecycle.addObserver(viewModel.lifecycleObserverDelegate)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun getScreenLogContent(): ScreenLogContent? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.also {
            it.viewModel = viewModel
        }

        // Tying these observers to viewLifecycleOwner removes them when the view is destroyed, so
        // a recreated view does not stack duplicate navigations.
        viewModel.openDetailEventLiveData.observe(viewLifecycleOwner, EventObserver { findNavController().navigate(it) })
        viewModel.connectSpotifyPermissionLiveData.observe(viewLifecycleOwner, EventObserver { findNavController().navigate(it) })
        viewModel.openCompilationEventLiveData.observe(viewLifecycleOwner, EventObserver { findNavController().navigate(it) })
    }
}
