/*
 * Shows the pending downloads screen: it inflates a data-bound layout, gives the view model to the
 * binding, and turns the view model's navigation events into album or playlist detail screens
 * added through contentNavigator. The view model is built lazily from viewModelFactory, so that
 * field and loggingLifecycleObserver must be assigned before onCreate runs. onCreate attaches the
 * view model's disposableObserver and the logging observer to the fragment lifecycle. Dialog
 * events are observed but do nothing. Entering slides the screen up from the bottom, and leaving
 * slides it back down.
 */
package app.download.pending3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.album.detail.stat.AlbumDetailFragment
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import app.deeplink.MainUiMarker
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.analytics.screen.ScreenId
import app.ui.binding.ContentBinding3
import app.base.BaseFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.album.detail.AlbumDetailBundle
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle

class PendingDownloadFragment :
    BaseFragment(),
    MainUiMarker,
    ScreenLogProvider {

    /**
     * Must be assigned before onCreate, because the lazy viewModel reads it on first access there.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var contentNavigator: FragmentNavigator
    lateinit var loggingLifecycleObserver: InViewOwner

    private var binding: ContentBinding3? = null
    /**
     * ViewModelProvider(this) scopes the instance to this fragment, so the same view model
     * survives configuration changes.
     */
    private val viewModel: PendingDownloadViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(PendingDownloadViewModel::class.java) }

    override val screenLogSource = ScreenId.DOWNLOAD_PROGRESS
    override var screenLogContent: ScreenLogContent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.let {
            lifecycle.run {
                addObserver(it.disposableObserver)
            }
        }
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    /**
     * The transit and nextAnim arguments are ignored, so both directions always use these two
     * fixed 300 animations.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation =
        if (enter) {
            AnimationUtils.loadAnimation(context, R.anim.translate__bottom_to_top__300)
        } else {
            AnimationUtils.loadAnimation(context, R.anim.translate__top_to_bottom__300)
        }

    /**
     * The binding is kept after the first inflation, so a later onCreateView returns the same root
     * instead of inflating again; attachToParent is false because the fragment manager attaches
     * the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding?.root
            ?: DataBindingUtil.inflate<ContentBinding3>(inflater, R.layout.pending_download_fragment, container, false).also {
                binding = it
            }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.playerView = viewModel
        // viewLifecycleOwner ties both observers to the current view, so a recreated view
        // subscribes afresh without stacking observers from the old one.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.pendingDownloadEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
    }

    private fun onDialogEventReceive(event: PendingDownloadDialogEvent) {
        // Dialog events are not handled on this screen.
    }

    private fun onNavigationEventReceive(event: PendingDownloadNavigation) {
        when (event) {
            is PendingDownloadNavigation.Album -> {
                // An album is opened with MediaPlaylistType.Album for both the detail bundle and
                // its playback bundle.
                contentNavigator.add(AlbumDetailFragment.newInstance(AlbumDetailBundle(event.albumId, MediaPlaylistType.Album, PlaybackUseCaseBundle.ForSingleAlbum(event.albumId, MediaPlaylistType.Album))))
            }
            is PendingDownloadNavigation.Playlist -> {
                // A playlist is opened as NotDownloadedPlaylist for both the detail bundle and its
                // playback bundle.
                contentNavigator.add(PlaylistDetailFragment.newInstance(PlaylistDetailBundle(event.playlistId, MediaPlaylistType.NotDownloadedPlaylist, PlaybackUseCaseBundle.ForSinglePlaylist(event.playlistId, MediaPlaylistType.NotDownloadedPlaylist))))
            }
        }
    }

    companion object {
        fun create() = PendingDownloadFragment()
    }
}
