/*
 * Shows the list of playlists that are not downloaded and carries out what its view model asks
 * for. The layout is bound to NotDownloadedPlaylistViewModel, which also receives the click
 * callbacks. The fragment observes the view model's one-off navigation and dialog events. It then
 * either adds a detail screen through contentNavigator or queues a dialog through popUpNavigator.
 * Results of the confirmation and alert dialogs come back through their own view models and are
 * turned into delete or download calls on the screen's view model. The injected fields must be set
 * before onCreate, because that is where the lazy view models are first read.
 */
package app.download.notdownloaded.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import app.ui.binding.NotDownloadedPlaylistBinding
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import app.events.EventObserver
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import ui.blurred.alert.BlurredAlertDialogEvent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import ui.blurred.alert.BlurredAlertViewModel
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.ConfirmationDialogViewModel
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import fm.awa.liverpool.ui.my_playlists.detail.MyPlaylistDetailBundle
import app.myplaylist.detail.MyPlaylistDetailFragment
import app.playlist.card.PlaylistStatus
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import ui.popup.PopUpManager
import ui.restriction.containsnotartist.ContainsNotArtistPlansTrackDialog
import fm.awa.liverpool.ui.restriction.contains_not_artist_plans_track.ContainsNotArtistPlansTrackDialogBundle
import ui.restriction.containsnotartist.ContainsNotArtistPlansTrackType

internal class NotDownloadedPlaylistFragment : DaggerFragment(), Marker, ScreenLogProvider {
    /**
     * Shared by all three lazy view models below; as a lateinit it must be assigned before any of
     * them is first read, or that read throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var contentNavigator: FragmentNavigator
    lateinit var popUpNavigator: PopUpManager
    /**
     * Registered on the fragment lifecycle in onCreate, next to the view model's disposable
     * observer.
     */
    lateinit var loggingLifecycleObserver: InViewOwner
    /**
     * Outlives the view: it is kept after the view is destroyed so onCreateView can return the
     * same root again; null only before the first inflation.
     */
    private var binding: NotDownloadedPlaylistBinding? = null
    /**
     * Resolved on first access from this fragment's ViewModelStore, so the same instance is kept
     * across configuration changes; the two dialog view models below are scoped the same way.
     */
    private val viewModel: NotDownloadedPlaylistViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NotDownloadedPlaylistViewModel::class.java)
    }
    private val blurredAlertDialogViewModel: BlurredAlertViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BlurredAlertViewModel::class.java)
    }
    private val confirmationDialogViewModel: ConfirmationDialogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ConfirmationDialogViewModel::class.java)
    }
    private val screenType = ScreenId.NOT_DOWNLOADED_PLAYLIST
    override var screenLogContent: ScreenLogContent? = null

    companion object {
        fun newInstance(): NotDownloadedPlaylistFragment {
            return NotDownloadedPlaylistFragment()
        }
    }

    /**
     * The same id and the NotDownloadedPlaylist type go both into the detail bundle and into its
     * single-playlist playback bundle.
     */
    private fun openPlaylistDetail(playlistId: String) {
        val type = MediaPlaylistType.NotDownloadedPlaylist
        contentNavigator.add(
            PlaylistDetailFragment.newInstance(
                PlaylistDetailBundle(
                    playlistId,
                    type,
                    PlaybackUseCaseBundle.ForSinglePlaylist(playlistId, type)
                )
            )
        )
    }

    /**
     * My-playlist detail gets only the id; the bundle's second argument is passed as null.
     */
    private fun openMyPlaylistDetail(playlistId: String) {
        contentNavigator.add(
            MyPlaylistDetailFragment.newInstance(MyPlaylistDetailBundle(playlistId, null))
        )
    }

    /**
     * Always the fixed NOT_DOWNLOADED_PLAYLIST id, whatever the screen shows.
     */
    override val screenLogSource: ScreenId? get() {
        return screenType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading viewModel here is its first access, so the view model is created through
        // viewModelFactory at this point, before any view exists.
        with(lifecycle) {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    /**
     * The layout is inflated at most once per fragment instance; on a later view creation the
     * stored root is returned. The container is passed only for layout params, with attach false,
     * because the framework adds the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuse the binding kept from an earlier view creation
        return binding?.root ?: DataBindingUtil.inflate<NotDownloadedPlaylistBinding>(
            inflater,
            R.layout.not_downloaded_playlist_fragment,
            container,
            false
        ).apply {
            // Stored so the next onCreateView takes the reuse branch instead of inflating again.
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is the layout's model, so its ObservableFields feed the list and its
        // callback methods receive the clicks.
        binding?.setModel(viewModel)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // re-adding them in the next onViewCreated does not stack handlers.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        // Dialog results arrive through these two view models, taken from this fragment's
        // provider; the dialogs below are created with this fragment as their target.
        blurredAlertDialogViewModel.events.observe(viewLifecycleOwner, EventObserver(::onBlurredAlertDialogEventReceive))
        confirmationDialogViewModel.events.observe(viewLifecycleOwner, EventObserver(::onConfirmationDialogEventReceive))
    }

    /**
     * The branches differ only in which detail screen is added; the view model chooses between
     * them from isMyPlaylist.
     */
    private fun onNavigationEventReceive(navigation: NotDownloadedPlaylistNavigation) {
        when (navigation) {
            is NotDownloadedPlaylistNavigation.OpenPlaylistDetail -> {
                openPlaylistDetail(navigation.playlistId)
            }
            is NotDownloadedPlaylistNavigation.OpenMyPlaylistDetail -> {
                openMyPlaylistDetail(navigation.playlistId)
            }
        }
    }

    /**
     * Every dialog is queued on popUpNavigator rather than shown directly. Both confirmations and
     * the not-available alert target this fragment, so their results come back through the
     * observers set in onViewCreated. The artist-plans dialog has no target, and none of its
     * results is handled here.
     */
    private fun onDialogEventReceive(event: NotDownloadedPlaylistDialogEvent) {
        when (event) {
            is NotDownloadedPlaylistDialogEvent.ConfirmDeleteAll -> {
                popUpNavigator.enqueuePopUp(
                    popUp = ConfirmationDialogFragment.newInstance(
                        target = this@NotDownloadedPlaylistFragment,
                        bundle = ConfirmationDialogBundle.NotDownloadedPlaylistDeleteAll()
                    )
                )
            }
            is NotDownloadedPlaylistDialogEvent.ConfirmDownloadAll -> {
                popUpNavigator.enqueuePopUp(
                    popUp = ConfirmationDialogFragment.newInstance(
                        target = this@NotDownloadedPlaylistFragment,
                        bundle = ConfirmationDialogBundle.NotDownloadedDownloadAll()
                    )
                )
            }
            is NotDownloadedPlaylistDialogEvent.NotAvailable -> {
                // The alert always reports the DELETED status together with the playlist id, which
                // it carries back in its bundle on dismissal.
                popUpNavigator.enqueuePopUp(
                    popUp = BlurredAlertDialogFragment.newInstance(
                        target = this@NotDownloadedPlaylistFragment,
                        bundle = BlurredAlertDialogBundle.NotAvailablePlaylist(
                            event.playlistId,
                            PlaylistStatus.DELETED
                        )
                    )
                )
            }
            is NotDownloadedPlaylistDialogEvent.ContainsNotArtistPlansTrack -> {
                popUpNavigator.enqueuePopUp(
                    popUp = ContainsNotArtistPlansTrackDialog
                        .newInstance(
                            ContainsNotArtistPlansTrackDialogBundle(
                                ContainsNotArtistPlansTrackType.PLAYLIST
                            )
                        )
                )
            }
        }
    }

    /**
     * Only a dismiss of the not-available alert does anything: the id stored in that alert's
     * bundle is passed on so the entry is removed from the list. Other event types, and dismisses
     * carrying other bundles, are ignored.
     */
    private fun onBlurredAlertDialogEventReceive(event: BlurredAlertDialogEvent) {
        when (event.type) {
            BlurredAlertDialogEvent.Type.Dismiss -> {
                val bundle = event.bundle
                if (bundle is BlurredAlertDialogBundle.NotAvailablePlaylist) {
                    viewModel.deleteNotDownloadedPlaylist(bundle.playlistId)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Only the positive button acts, and the bundle type tells which confirmation was accepted, so
     * both bulk dialogs share this one observer. Example: ConfirmDownloadAll queues a
     * NotDownloadedDownloadAll bundle; pressing Positive then calls
     * downloadAllNotDownloadedPlaylists.
     */
    private fun onConfirmationDialogEventReceive(event: ConfirmationDialogEvent) {
        when (event.type) {
            ConfirmationDialogEvent.ButtonType.Positive -> {
                val bundle = event.bundle
                if (bundle is ConfirmationDialogBundle.NotDownloadedPlaylistDeleteAll) {
                    viewModel.deleteAllNotDownloadedPlaylists()
                } else if (bundle is ConfirmationDialogBundle.NotDownloadedDownloadAll) {
                    viewModel.downloadAllNotDownloadedPlaylists()
                }
            }
            else -> {
            }
        }
    }
}
