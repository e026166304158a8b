/*
 * Shows the detail screen of a downloaded playlist and turns events from its view models into
 * screens and dialogs. The bundle given to newInstance is stored in the arguments and handed to
 * DownloadedPlaylistDetailViewModel in onCreate. onCreate also adds that view model's disposable
 * observer and the logging observer to the lifecycle. Once the view exists, events from the
 * detail, playlist menu and blurred alert view models are observed. Menus and alerts are queued
 * through popUpNavigator, and the alerts' answers come back as calls to download or delete a
 * track.
 */
package app.download.downloaded.playlist.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import ui.blurred.alert.BlurredAlertDialogEvent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import ui.blurred.alert.BlurredAlertViewModel
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import app.download.playlistmenu.DialogEvent as DownloadedPlaylistMenuDialogEvent
import app.download.playlistmenu.PlaylistMenuDialogFragment
import app.download.playlistmenu.PlaylistMenuViewModel
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import app.myplaylist.detail.MyPlaylistDetailFragment
import ui.popup.PopUpManager
import ui.restriction.containsnotartist.ContainsNotArtistPlansTrackDialog
import ui.restriction.containsnotartist.ContainsNotArtistPlansTrackType
import app.share.dialog.ShareLauncher
import app.share.dialog.lazyShareLauncher
import app.track.menu.TrackMenuLauncher
import app.track.menu.TrackMenuListener
import app.track.menu.trackMenuViewModel
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.PlayingFrom
import fm.awa.liverpool.R
import app.ui.binding.DownloadedPlaylistDetailBinding
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import fm.awa.liverpool.ui.download.downloaded.playlist.detail.DownloadedPlaylistDetailBundle
import fm.awa.liverpool.ui.download.downloaded.playlist.menu.DownloadedPlaylistMenuDialogBundle
import fm.awa.liverpool.ui.my_playlists.detail.MyPlaylistDetailBundle
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import fm.awa.liverpool.ui.restriction.contains_not_artist_plans_track.ContainsNotArtistPlansTrackDialogBundle

class DownloadedPlaylistDetailFragment : DaggerFragment(), TrackMenuListener, Marker,
        ScreenLogProvider {

    companion object Factory {
        /**
         * Stores the bundle under "key_bundle", the same key that onCreate and screenLogContent
         * read back, so the three must stay in step or the screen gets no playlist.
         */
        fun newInstance(bundle: DownloadedPlaylistDetailBundle): DownloadedPlaylistDetailFragment {
            val bundleArguments = Bundle()
            bundleArguments.putParcelable("key_bundle", bundle)
            return DownloadedPlaylistDetailFragment().apply {
                arguments = bundleArguments
            }
        }
    }

    /**
     * Read by all three lazy view models and by the track and share launchers, so it must be set
     * before onCreate, which touches viewModel first.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment through ViewModelProvider(this, ...), so the same instance is
     * returned for the fragment's whole life, across re-creation of its view.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DownloadedPlaylistDetailViewModel::class.java)
    }

    private val menuViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PlaylistMenuViewModel::class.java)
    }

    private val blurredAlertViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BlurredAlertViewModel::class.java)
    }

    private val trackMenu: TrackMenuLauncher by trackMenuViewModel { viewModelFactory }

    override lateinit var contentNavigator: FragmentNavigator

    override lateinit var popUpNavigator: PopUpManager

    override lateinit var externalNavigator: AppStoreNavigator

    override val shareDelegate: ShareLauncher by lazyShareLauncher { viewModelFactory }

    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Kept after the first inflation so that onCreateView can return the existing root instead of
     * inflating again.
     */
    private var binding: DownloadedPlaylistDetailBinding? = null

    override val screenLogSource: ScreenId = ScreenId.DOWNLOAD_PLAYLIST_DETAIL

    /**
     * Null when there are no arguments, when no bundle is under the key, or when the bundle has no
     * playlistId; otherwise the screen is logged for that playlist.
     */
    override val screenLogContent: ScreenLogContent?
        get() = arguments?.getParcelable<DownloadedPlaylistDetailBundle>("key_bundle")?.let {
            it.playlistId?.let { ScreenLogContent.ForPlaylist(it) }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If no bundle is found, setBundle is simply not called.
        arguments?.let {
            it.getParcelable<DownloadedPlaylistDetailBundle>("key_bundle")?.let {
                viewModel.setBundle(it)
            }
        }
        // Added in onCreate, so these observers follow the fragment's lifecycle rather than the
        // view's.
        lifecycle.let {
            it.addObserver(viewModel.disposableObserver)
            it.addObserver(loggingLifecycleObserver)
        }
    }

    /**
     * Inflates only on the first call; later calls, such as when the view is rebuilt after a
     * back-stack return, reuse the same root. attachToParent is false because the fragment
     * framework attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            binding?.root
                    ?: DataBindingUtil
                            .inflate<DownloadedPlaylistDetailBinding>(
                                    inflater, R.layout.downloaded_playlist_detail_fragment, container, false)
                            .also { binding = it }
                            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the layout's model variable to the detail view model, so binding expressions read
        // its state directly.
        binding?.model = viewModel
        viewModel.apply {
            // Observing with viewLifecycleOwner drops these observers when the view is destroyed,
            // so rebuilding the view does not register duplicates.
            navigationEvent.observe(this@DownloadedPlaylistDetailFragment.viewLifecycleOwner, EventObserver(this@DownloadedPlaylistDetailFragment::onNavigationEventReceive))
            // The explicit type argument picks which of the two onDialogEventReceive overloads is
            // referenced.
            dialogEvent.observe(this@DownloadedPlaylistDetailFragment.viewLifecycleOwner, EventObserver<DownloadedPlaylistDetailDialogEvent>(this@DownloadedPlaylistDetailFragment::onDialogEventReceive))
        }
        blurredAlertViewModel.apply {
            events.observe(this@DownloadedPlaylistDetailFragment.viewLifecycleOwner, EventObserver(this@DownloadedPlaylistDetailFragment::onBlurredAlertDialogEventReceive))
        }
        menuViewModel.apply {
            dialogEvent.observe(this@DownloadedPlaylistDetailFragment.viewLifecycleOwner, EventObserver<DownloadedPlaylistMenuDialogEvent>(this@DownloadedPlaylistDetailFragment::onDialogEventReceive))
        }
    }

    /**
     * Own playlists open MyPlaylistDetailFragment. Any other playlist opens PlaylistDetailFragment
     * as a normal playlist, with a playback bundle for that same playlist id. Both screens are
     * added through contentNavigator.
     */
    private fun onNavigationEventReceive(event: DownloadedPlaylistDetailNavigation) {
        when (event) {
            is DownloadedPlaylistDetailNavigation.ShowMyPlaylistDetail -> {
                val bundle = MyPlaylistDetailBundle(event.playlistId, null)
                val fragment = MyPlaylistDetailFragment.newInstance(bundle)
                contentNavigator.addTo(fragment)
            }
            is DownloadedPlaylistDetailNavigation.ShowPlaylistDetail -> {
                val playlistType = MediaPlaylistType.Playlist
                val bundle = PlaylistDetailBundle(
                        event.playlistId,
                        playlistType,
                        PlaybackUseCaseBundle.ForSinglePlaylist(event.playlistId, playlistType))
                val fragment = PlaylistDetailFragment.newInstance(bundle)
                contentNavigator.addTo(fragment)
            }
        }
    }

    /**
     * Menus and alerts are queued with popUpNavigator rather than shown at once. The answers to
     * the two alerts are handled in onBlurredAlertDialogEventReceive, matched by bundle type.
     */
    private fun onDialogEventReceive(event: DownloadedPlaylistDetailDialogEvent) {
        when (event) {
            is DownloadedPlaylistDetailDialogEvent.ShowPlaylistMenu -> {
                val bundle = DownloadedPlaylistMenuDialogBundle(event.playlistId)
                popUpNavigator.enqueuePopUp(PlaylistMenuDialogFragment.newInstance(this, bundle))
            }

            is DownloadedPlaylistDetailDialogEvent.ShowTrackMenu -> {
                // The track menu is told that the track was played from this downloaded playlist,
                // keyed by the event's playlistId.
                trackMenu.show(this, event.trackId, PlayingFrom.Playlist.Downloaded(event.playlistId))
            }

            is DownloadedPlaylistDetailDialogEvent.DownloadTrack -> {
                val bundle = BlurredAlertDialogBundle.DownloadTrack(event.trackId)
                popUpNavigator.enqueuePopUp(BlurredAlertDialogFragment.newInstance(this, bundle))
            }
            is DownloadedPlaylistDetailDialogEvent.ShowNotAvailableTrack -> {
                val bundle = BlurredAlertDialogBundle.NotAvailableTrack(event.trackId)
                popUpNavigator.enqueuePopUp(BlurredAlertDialogFragment.newInstance(this, bundle))
            }
        }
    }

    /**
     * Pairs the answer type with the bundle that opened the alert. Dismissing a NotAvailableTrack
     * alert deletes that downloaded track, and the positive answer on a DownloadTrack alert
     * downloads it. Every other pairing is ignored, for example a Positive answer to
     * NotAvailableTrack.
     */
    private fun onBlurredAlertDialogEventReceive(event: BlurredAlertDialogEvent) {
        when (event.type) {
            BlurredAlertDialogEvent.Type.Dismiss -> {
                val bundle = event.bundle
                when (bundle) {
                    is BlurredAlertDialogBundle.NotAvailableTrack -> {
                        viewModel.deleteDownloadedTrack(bundle.trackId)
                    }
                    else -> {}
                }
            }
            BlurredAlertDialogEvent.Type.Positive -> {
                val bundle = event.bundle
                when (bundle) {
                    is BlurredAlertDialogBundle.DownloadTrack -> {
                        viewModel.downloadTrack(bundle.trackId)
                    }
                    else -> {}
                }
            }
            else -> {
                // 特に何もしない
            }
        }
    }

    /**
     * Handles the playlist menu's events: a ContainsNotArtistPlansTrack event queues a restriction
     * dialog of PLAYLIST type.
     */
    private fun onDialogEventReceive(event: DownloadedPlaylistMenuDialogEvent) {
        when (event) {
            is DownloadedPlaylistMenuDialogEvent.ContainsNotArtistPlansTrack -> {
                val bundle = ContainsNotArtistPlansTrackDialogBundle(ContainsNotArtistPlansTrackType.PLAYLIST)
                popUpNavigator.enqueuePopUp(ContainsNotArtistPlansTrackDialog.newInstance(bundle))
            }
        }
    }
}
