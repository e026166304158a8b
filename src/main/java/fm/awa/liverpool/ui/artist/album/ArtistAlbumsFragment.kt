/*
 * Screen fragment listing an artist's albums. It reads the artist id from the navigation arguments
 * and hands it to the view model before registering the view model's lifecycle observer. It then
 * turns the view model's navigation events into Navigation component navigations. Logging uses the
 * same artist id through screenLogContent.
 */
package fm.awa.liverpool.ui.artist.album

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import artistalbums.ArtistAlbumsBaseFragment
import artistalbums.ArtistAlbumsFragmentArgs
import app.artist.albums.ArtistAlbumsViewModel

import ui.databinding.dataBinding

import common.Factory

import app.events.EventObserver

import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.databinding.ArtistAlbumsFragmentBinding

import fragment.ScreenFragment

import javax.inject.Inject

import logging.LoggingLifecycleObserver
import logging.LoggingScreen

import screen.ScreenType

class ArtistAlbumsFragment : ArtistAlbumsBaseFragment(), ScreenFragment, LoggingScreen {

    @Inject lateinit var factory: Factory
    @Inject lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screenType: ScreenType = ScreenType.ARTIST_DETAIL_ALBUM

    private val binding: ArtistAlbumsFragmentBinding by dataBinding()
    private val viewModel: ArtistAlbumsViewModel by viewModels()
    private val args: ArtistAlbumsFragmentArgs by navArgs()

    /**
     * Computed on each read from the navigation args, so it always reports the artist the screen
     * was opened for.
     */
    override val screenLogContent: ScreenLogContent
        get() = ScreenLogContent.ForArtist(args.bundle.artistId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.also {
            // Set before the lifecycle observer is added, so the id is already present when
            // lifecycle callbacks reach the view model.
            it.artistId = args.bundle.artistId
            lifecycle.addObserver(it.lifecycleObserver)
        }
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.also {
            it.viewModel = viewModel
        }
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
    }

    private fun onNavigationEventReceive(effect: ArtistAlbumsNavigation) {
        // Album detail navigates by an explicit action id with wrapped args, while the other three
        // cases navigate directly with their own bundle. The trailing .let {} makes this when an
        // expression, so the compiler demands that every navigation type is handled.
        when (effect) {
            is ArtistAlbumsNavigation.GoToAlbumDetailPage -> {
                findNavController().navigate(
                    resId = R.id.action_to_album,
                    args = AlbumDestArgs(bundle = effect.bundle).toBundle()
                )
            }

            is ArtistAlbumsNavigation.GoToMusicVideoDetailPage -> {
                findNavController().navigate(effect.bundle)
            }

            is ArtistAlbumsNavigation.GoToReleaseAlbumPage -> {
                findNavController().navigate(effect.bundle)
            }

            is ArtistAlbumsNavigation.GoToVideoDetailPage -> {
                findNavController().navigate(effect.bundle)
            }
        }.let {}
    }
}
