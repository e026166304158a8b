/*
 * Hosts the downloaded-playlists list screen by binding DownloadedPlaylistsViewModel to an
 * inflated data-binding layout and turning the view model's events into screen changes. Playlist
 * actions replace the content with a detail fragment. Menu and sort requests become dialogs handed
 * to popUpNavigator, and index events move the list's index label. A second view model,
 * PlaylistMenuViewModel, reports dialog events that can open a restriction dialog. All injected
 * fields must be set before onCreate, which is the first place viewModel is read.
 */
package app.downloaded.playlist.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.base.BaseFragment
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.AppStoreNavigator
import app.launch.AppStoreNavigatorProvider
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import app.share.dialog.lazyShareLauncher
import app.ui.binding.DownloadedPlaylistBinding
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.download.downloaded.playlist.detail.DownloadedPlaylistDetailBundle
import app.download.downloaded.playlist.detail.DownloadedPlaylistDetailFragment
import fm.awa.liverpool.ui.download.downloaded.playlist.menu.DownloadedPlaylistMenuDialogBundle
import app.download.playlistmenu.DialogEvent
import app.download.playlistmenu.PlaylistMenuDialogFragment
import app.download.playlistmenu.PlaylistMenuViewModel
import fm.awa.liverpool.ui.download.downloaded.sort.DownloadedSortDialogBundle
import app.download.downloaded.sort.SortDialogFragment
import fm.awa.liverpool.ui.restriction.contains_not_artist_plans_track.ContainsNotArtistPlansTrackDialogBundle
import javax.inject.Inject
import ui.popup.PopUpManager
import ui.popup.PopUpProvider
import ui.restriction.containsnotartist.ContainsNotArtistPlansTrackDialog
import ui.restriction.containsnotartist.ContainsNotArtistPlansTrackType

class DownloadedPlaylistFragment : BaseFragment(), Marker, PopUpProvider, AppStoreNavigatorProvider, ScreenLogProvider {
    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    override lateinit var popUpNavigator: PopUpManager

    @Inject
    override lateinit var externalNavigator: AppStoreNavigator

    companion object {
        fun newInstance() = DownloadedPlaylistFragment()
    }

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val screenLogSource: ScreenId = ScreenId.DOWNLOAD_PLAYLIST

    override val screenLogContent: ScreenLogContent? = null

    private var binding: DownloadedPlaylistBinding? = null

    /**
     * The factory is passed as a lambda rather than a value because viewModelFactory is lateinit
     * and still unset when this property is initialized.
     */
    private val shareDelegate by lazyShareLauncher { viewModelFactory }

    /**
     * Created on first access and scoped to this fragment, so later reads return the same
     * instance; viewModelFactory must already be injected or the lateinit read throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DownloadedPlaylistsViewModel::class.java)
    }

    private val dialogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PlaylistMenuViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both observers follow the fragment lifecycle, not the view lifecycle, so they are added
        // once per fragment instance rather than once per created view.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate only once; later calls reuse the existing binding's root.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.downloaded_playlist_fragment, container, false)
            return binding?.root
        } else {
            return binding?.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set on every onViewCreated so the layout's bindings read from the view model; nothing
        // happens if binding is null.
        binding?.viewData = viewModel

        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // registered again for each new view without piling up duplicates. playlistEvents carry
        // DownloadedPlaylistAction values and go to onNavigationEventReceive.
        viewModel.playlistEvents.observe(viewLifecycleOwner, EventObserver { event ->
            onNavigationEventReceive(event)
        })

        // navigationEvents carry PlaylistNavigationEvent values, so overload resolution picks the
        // onDialogEventReceive that takes that type.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver { event ->
            onDialogEventReceive(event)
        })

        viewModel.indexEvents.observe(viewLifecycleOwner, EventObserver { position ->
            onIndexPositionEventReceive(position)
        })

        // dialogEvent carries DialogEvent values and reaches the other onDialogEventReceive
        // overload.
        dialogViewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver { event ->
            onDialogEventReceive(event)
        })
    }

    /**
     * Both branches build a bundle from the event's data and hand the dialog to popUpNavigator
     * instead of showing it directly; only the menu dialog also receives this fragment as its
     * target.
     */
    private fun onDialogEventReceive(event: PlaylistNavigationEvent) {
        when (event) {
            is PlaylistNavigationEvent.ToMenu -> {
                val dialogBundle = DownloadedPlaylistMenuDialogBundle(event.playlistId)
                val dialog = PlaylistMenuDialogFragment.newInstance(
                    target = this,
                    bundle = dialogBundle
                )
                popUpNavigator.enqueuePopUp(dialog)
            }
            is PlaylistNavigationEvent.ToSortSetting -> {
                val dialogBundle = DownloadedSortDialogBundle(event.setting)
                val dialog =
                    SortDialogFragment.newInstance(
                        bundle = dialogBundle
                    )
                popUpNavigator.enqueuePopUp(dialog)
            }
        }
    }

    /**
     * Only ContainsNotArtistPlansTrack produces a dialog, typed PLAYLIST for this screen; every
     * other DialogEvent is ignored here.
     */
    private fun onDialogEventReceive(event: DialogEvent) {
        when (event) {
            is DialogEvent.ContainsNotArtistPlansTrack -> {
                val dialogBundle = ContainsNotArtistPlansTrackDialogBundle(
                    type = ContainsNotArtistPlansTrackType.PLAYLIST
                )
                val dialog =
                    ContainsNotArtistPlansTrackDialog.newInstance(
                        bundle = dialogBundle
                    )
                popUpNavigator.enqueuePopUp(dialog)
            }
            else -> Unit
        }
    }

    private fun onIndexPositionEventReceive(position: Int) {
        // Safe calls make this do nothing when the binding or its playlistView is null.
        binding?.playlistView?.setIndexLabelPosition(position)
    }

    /**
     * The detail bundle carries the event's playlist id and media playlist ids, and the detail
     * fragment replaces the current content through contentNavigator.
     */
    private fun onNavigationEventReceive(event: DownloadedPlaylistAction) {
        when (event) {
            is DownloadedPlaylistAction.ToDetail -> {
                val detailBundle = DownloadedPlaylistDetailBundle(
                    event.playlistId,
                    event.mediaPlaylistIds,
                )
                val fragment = DownloadedPlaylistDetailFragment.newInstance(bundle = detailBundle)
                contentNavigator.replace(fragment)
            }
        }
    }
}
