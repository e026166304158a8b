/*
 * Shows an artist's detail screen inside the flow for adding items to a playlist being edited. The
 * creation bundle is stored in the arguments, passed to the view model in onCreate, and the view
 * model is bound to the inflated layout in onViewCreated. The view model's navigation events
 * decide which fragment the injected navigator adds next: the artist's tracks, one album, or the
 * album list. The bundle's artistId also supplies the screen-log content.
 */
package app.playlist.add.artist.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import app.analytics.screen.ScreenId
import app.deeplink.MainUiMarker
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.playlist.add.artist.album.ArtistAlbumsFragment
import app.playlist.add.artisttracks.AddArtistTracksFragment
import app.ui.binding.SearchItemStateBinding
import app.ui.player.trackline.EditPlaylistAddNavigator
import ui.popup.PopUpManager
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.edit_playlist.add.album.detail.EditPlaylistAddFromAlbumDetailBundle
import fm.awa.liverpool.ui.edit_playlist.add.album.detail.view.EditPlaylistAddFromAlbumDetailFragment
import fm.awa.liverpool.ui.edit_playlist.add.artist.album.EditPlaylistAddFromArtistAlbumsBundle
import fm.awa.liverpool.ui.edit_playlist.add.artist.detail.EditPlaylistAddFromArtistDetailBundle
import fm.awa.liverpool.ui.edit_playlist.add.artist.track.EditPlaylistAddFromArtistTracksBundle
import javax.inject.Inject

internal class ArtistDetailFragment : DaggerFragment(), MainUiMarker, ScreenLogProvider {
    companion object Factory {
        /**
         * Stores the bundle under key_bundle, the same key that onCreate and screenLogContent read
         * back, so all three must keep using the same string.
         */
        fun newInstance(bundle: EditPlaylistAddFromArtistDetailBundle): ArtistDetailFragment {
            return ArtistDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_bundle", bundle)
                }
            }
        }
    }

    /**
     * Read again on every access; yields null when there are no arguments, no bundle, or no
     * artistId in the bundle.
     */
    override val screenLogContent: ScreenLogContent? get() {
        val bundle =
            arguments?.getParcelable<EditPlaylistAddFromArtistDetailBundle>("key_bundle")
        return bundle?.artistId?.let { ScreenLogContent.ForArtist(it) }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var editPlaylistAddNavigator: EditPlaylistAddNavigator

    override val screenLogSource: ScreenId = ScreenId.PLAYLIST_EDIT_SELECT_ARTIST_DETAIL

    /**
     * Lazy, so the view model is built on first use in onCreate, after DaggerFragment has injected
     * viewModelFactory during onAttach.
     */
    private val viewModel by lazy<EditPlaylistAddFromArtistViewModel> {
        ViewModelProvider(this, viewModelFactory).get()
    }

    @Inject
    lateinit var popUpManager: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private var binding: SearchItemStateBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument is skipped silently and setBundle is not called.
        arguments?.getParcelable<EditPlaylistAddFromArtistDetailBundle>("key_bundle")?.let {
            viewModel.setBundle(it)
        }

        // Both observers then receive this fragment's lifecycle callbacks without further calls
        // from this class.
        lifecycle.apply {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuses the root of an earlier binding when one exists, because binding is never cleared.
        // Otherwise it inflates with attachToRoot false and leaves attaching to the container.
        return binding?.root ?: DataBindingUtil.inflate<SearchItemStateBinding>(
            inflater,
            R.layout.edit_playlist_add_from_artist_detail_fragment,
            container,
            false
        ).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model's bundle has already been set in onCreate before it is bound to the
        // layout as its item state.
        binding?.setItemState(viewModel)

        // Observing with viewLifecycleOwner ties both subscriptions to the view, so they end when
        // the view is destroyed and are added again on the next onViewCreated.
        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            EventObserver(::onNavigationEventReceive)
        )
        viewModel.dialogEvent.observe(
            viewLifecycleOwner,
            EventObserver(::onDialogEventReceive)
        )
    }

    /**
     * Maps each navigation subtype to a new fragment built from the event's id; any other subtype
     * adds nothing.
     */
    private fun onNavigationEventReceive(event: EditPlaylistAddFromArtistDetailNavigation) {
        if (event is EditPlaylistAddFromArtistDetailNavigation.TrackList) {
            editPlaylistAddNavigator.addFragment(
                AddArtistTracksFragment.newInstance(
                    EditPlaylistAddFromArtistTracksBundle(
                        artistId = event.artistId
                    )
                )
            )
        } else if (event is EditPlaylistAddFromArtistDetailNavigation.AlbumDetail) {
            editPlaylistAddNavigator.addFragment(
                EditPlaylistAddFromAlbumDetailFragment.newInstance(
                    EditPlaylistAddFromAlbumDetailBundle(
                        albumId = event.albumId
                    )
                )
            )
        } else if (event is EditPlaylistAddFromArtistDetailNavigation.AlbumList) {
            editPlaylistAddNavigator.addFragment(
                targetFragment = ArtistAlbumsFragment.newInstance(
                    bundle = EditPlaylistAddFromArtistAlbumsBundle(
                        artistId = event.artistId
                    )
                )
            )
        }
    }

    private fun onDialogEventReceive(event: EditPlaylistAddFromArtistDetailDialogEvent) {
    }
}
