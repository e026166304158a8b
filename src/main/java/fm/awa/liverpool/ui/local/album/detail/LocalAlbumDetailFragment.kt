/*
 * Shows one local album, chosen by the navigation arguments this fragment is opened with. The
 * arguments' bundle is handed to the view model after the view is created, and it also supplies
 * the album id for screen logging. The fragment must therefore be reached through navigation that
 * provides those arguments.
 */
package fm.awa.liverpool.ui.local.album.detail

import analytics.ScreenType
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ui.databinding.dataBinding
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.LocalAlbumDetailFragmentBinding
import javax.inject.Inject
import localalbumdetail.LocalAlbumDetailBaseFragment
import localalbumdetail.LocalAlbumDetailFragmentArgs
import app.local.album.detail.LocalAlbumDetailViewModel
import logging.LoggingLifecycleObserver
import logging.LoggingScreen
import screenlog.ScreenLogContentProvider

class LocalAlbumDetailFragment : LocalAlbumDetailBaseFragment(), ScreenLogContentProvider, LoggingScreen {
    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    private val binding: LocalAlbumDetailFragmentBinding by dataBinding(this)
    private val viewModel: LocalAlbumDetailViewModel by viewModels()
    /**
     * Resolved lazily from the fragment's arguments on first access; reading it with no arguments
     * set throws.
     */
    private val navArgs: LocalAlbumDetailFragmentArgs by navArgs()

    override val screen: ScreenType = ScreenType.LOCAL_MUSIC_ALBUM_DETAIL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(viewModel.lifecycleObserverDelegate)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    /**
     * Unlike the list screens, this screen log names the album, taken from the same bundle that
     * the view model receives.
     */
    override fun getScreenLogContent(): ScreenLogContent? = ScreenLogContent.ForAlbum(navArgs.bundle.albumId)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.also {
            it.viewModel = viewModel
        }

        viewModel.also {
            it.openDetailEventLiveData.observe(viewLifecycleOwner, EventObserver { findNavController().navigate(it) })
            it.connectSpotifyPermissionEventLiveData.observe(viewLifecycleOwner, EventObserver { findNavController().navigate(it) })

            // Assigned on each onViewCreated, so a recreated view hands the same bundle to the
            // view model again.
            val bundle = navArgs.bundle
            it.bundle = bundle
        }
    }
}
