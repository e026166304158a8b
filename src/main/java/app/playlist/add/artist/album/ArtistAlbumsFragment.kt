/*
 * Hosts a layout bound to EditPlaylistAddArtistAlbumsPresenter for one artist bundle and opens an
 * album's detail screen when the presenter asks for it. newInstance stores the bundle under
 * "key_bundle". onCreate reads it back to set up the presenter and registers the lifecycle
 * observers, and screenLogContent reads it for screen logging. onViewCreated binds the layout to
 * the presenter and observes its navigation and dialog events for as long as the view lives.
 */
package app.playlist.add.artist.album

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.ui.binding.ArtistItemBinding
import app.events.EventObserver
import app.ui.player.trackline.EditPlaylistAddNavigator
import fm.awa.liverpool.ui.edit_playlist.add.album.detail.view.EditPlaylistAddFromAlbumDetailFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.deeplink.MainUiMarker
import ui.popup.PopUpManager
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.edit_playlist.add.album.detail.EditPlaylistAddFromAlbumDetailBundle
import fm.awa.liverpool.ui.edit_playlist.add.artist.album.EditPlaylistAddFromArtistAlbumsBundle
import javax.inject.Inject

class ArtistAlbumsFragment : DaggerFragment(), MainUiMarker, ScreenLogProvider {
    companion object {
        fun newInstance(bundle: EditPlaylistAddFromArtistAlbumsBundle): ArtistAlbumsFragment {
            return ArtistAlbumsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_bundle", bundle)
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var editPlaylistAddNavigator: EditPlaylistAddNavigator

    @Inject
    lateinit var themeHelper: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Screen id reported through screenLogSource.
     */
    private val screenName = ScreenId.PLAYLIST_EDIT_SELECT_ARTIST_DETAIL_ALBUM

    /**
     * Created lazily because viewModelFactory is injected only after construction; its first use
     * is in onCreate, after super.onCreate.
     */
    private val viewModel: EditPlaylistAddArtistAlbumsPresenter by lazy {
        ViewModelProvider(this, viewModelFactory).get(EditPlaylistAddArtistAlbumsPresenter::class.java)
    }

    /**
     * Kept across view recreations so onCreateView can return the same root.
     */
    private var binding: ArtistItemBinding? = null

    override val screenLogSource: ScreenId get() = screenName

    /**
     * Null when there are no arguments, no bundle under the key, or no artistId in it.
     */
    override val screenLogContent: ScreenLogContent? get() = arguments?.getParcelable<EditPlaylistAddFromArtistAlbumsBundle>("key_bundle")?.artistId
        ?.let { ScreenLogContent.ForArtist(it) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a bundle the presenter is never set up.
        arguments?.getParcelable<EditPlaylistAddFromArtistAlbumsBundle>("key_bundle")?.let {
            viewModel.setup(it)
        }

        lifecycle.apply {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates only once; a later onCreateView returns the earlier root.
        return binding?.root ?: DataBindingUtil.inflate<ArtistItemBinding>(
            inflater,
            R.layout.edit_playlist_add_from_artist_albums_fragment,
            container,
            false
        ).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.setViewData(viewModel)

        viewModel.apply {
            // viewLifecycleOwner ties the observers to the view, so they are dropped when the view
            // is destroyed and not added twice when it is recreated.
            navigationEvent.observe(viewLifecycleOwner, EventObserver(this@ArtistAlbumsFragment::onNavigationEventReceive))
            dialogEvent.observe(viewLifecycleOwner, EventObserver(this@ArtistAlbumsFragment::onDialogEventReceive))
        }
    }

    private fun onNavigationEventReceive(navigateTo: ArtistAlbumsNavigation) {
        // Only ToAlbumDeital is handled: it adds the album detail screen for its albumId through
        // the navigator.
        if (navigateTo is ArtistAlbumsNavigation.ToAlbumDeital) {
            editPlaylistAddNavigator.addFragment(
                EditPlaylistAddFromAlbumDetailFragment.newInstance(EditPlaylistAddFromAlbumDetailBundle(navigateTo.albumId))
            )
        }
    }

    private fun onDialogEventReceive(dialogEvent: ArtistAlbumsDialogEvent) {
    }

}
