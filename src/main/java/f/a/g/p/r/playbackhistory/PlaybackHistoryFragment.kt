/*
 * Hosts the playback-history picker inside the playlist-editing flow. It gets
 * PlaybackHistoryViewModel from the injected factory, hands it to the layout as its state and
 * turns the view model's navigation events into detail screens pushed through
 * EditPlaylistAddNavigator. In onCreate it registers the view model's disposableObserver and the
 * logging observer on the fragment lifecycle. The inflated binding is kept and reused when the
 * view is created again. Dialog events are observed, but their handler does nothing.
 */
package f.a.g.p.r.playbackhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.ItemStateListBinding
import app.ui.player.trackline.EditPlaylistAddNavigator
import fm.awa.liverpool.ui.edit_playlist.add.album.detail.EditPlaylistAddFromAlbumDetailBundle
import fm.awa.liverpool.ui.edit_playlist.add.album.detail.view.EditPlaylistAddFromAlbumDetailFragment
import app.playlist.add.artist.detail.ArtistDetailFragment
import fm.awa.liverpool.ui.edit_playlist.add.artist.detail.EditPlaylistAddFromArtistDetailBundle
import app.edit_playlist.add.track_playback_history.EditPlaylistAddFromTrackPlaybackHistoryFragment
import app.playlist.addpreview.EditPlaylistAddFragment
import fm.awa.liverpool.ui.edit_playlist.add.playlist.detail.EditPlaylistAddFromPlaylistDetailBundle
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.deeplink.MainUiMarker
import ui.popup.PopUpManager
import app.events.EventObserver
import app.analytics.screen.ScreenId
import javax.inject.Inject

class PlaybackHistoryFragment : DaggerFragment(), MainUiMarker, ScreenLogProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var editPlaylistAddNavigator: EditPlaylistAddNavigator

    @Inject
    lateinit var screenComponent: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private var binding: ItemStateListBinding? = null

    override var screenLogContent: ScreenLogContent? = null

    /**
     * Fixed screen id used for screen logging.
     */
    override val screenLogSource: ScreenId? = ScreenId.PLAYLIST_EDIT_SELECT_PLAYBACK_HISTORY

    /**
     * Lazy, so the factory is read only on first use. That first use is in onCreate, after
     * DaggerFragment has injected the fields in onAttach.
     */
    private val viewModel: PlaybackHistoryViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(PlaybackHistoryViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.apply {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only once. A later onCreateView, such as after coming back from the back stack,
        // returns the same root view instead of inflating again.
        if (binding == null) {
            val viewDataBinding = DataBindingUtil.inflate<ItemStateListBinding>(inflater, R.layout.edit_playlist_add_from_playback_history_fragment, container, false)
            binding = viewDataBinding
            return viewDataBinding.root
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the view model to the layout's state variable.
        binding?.setState(viewModel)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicates.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver {
            onNavigationEventReceive(it)
        })
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver {
            onDialogEventReceive(it)
        })
    }

    private fun onNavigationEventReceive(event: EditPlaylistAddFromPlaybackHistoryNavigation) {
        // Each case builds the matching detail screen and pushes it onto the editing flow with
        // addFragment.
        when (event) {
            is EditPlaylistAddFromPlaybackHistoryNavigation.TrackPlaybackHistory -> {
                // Track playback history carries no id, so its screen is created without a bundle.
                val fragment = EditPlaylistAddFromTrackPlaybackHistoryFragment.newInstance()
                editPlaylistAddNavigator.addFragment(fragment)
            }
            is EditPlaylistAddFromPlaybackHistoryNavigation.Artist -> {
                val bundle = EditPlaylistAddFromArtistDetailBundle(event.artistId)
                // Artist taps open ArtistDetailFragment with the edit-playlist artist bundle.
                val fragment = ArtistDetailFragment.newInstance(bundle)
                editPlaylistAddNavigator.addFragment(fragment)
            }
            is EditPlaylistAddFromPlaybackHistoryNavigation.Album -> {
                val bundle = EditPlaylistAddFromAlbumDetailBundle(event.albumId)
                val fragment = EditPlaylistAddFromAlbumDetailFragment.newInstance(bundle)
                editPlaylistAddNavigator.addFragment(fragment)
            }
            is EditPlaylistAddFromPlaybackHistoryNavigation.Playlist -> {
                val bundle = EditPlaylistAddFromPlaylistDetailBundle(event.playlistId)
                // Playlist taps open EditPlaylistAddFragment with a playlist-detail bundle.
                val fragment = EditPlaylistAddFragment.newInstance(bundle)
                editPlaylistAddNavigator.addFragment(fragment)
            }
        }
    }

    /**
     * Dialog events are received, but no action is taken for any of them.
     */
    private fun onDialogEventReceive(event: EditPlaylistAddFromPlaybackHistoryDialogEvent) {
    }

    companion object {

        /**
         * Takes no arguments because the screen needs no bundle.
         */
        fun newInstance(): PlaybackHistoryFragment {
            return PlaybackHistoryFragment()
        }

    }

}
