/*
 * Shows the detail screen of a downloaded album and turns its view model's events into screen
 * changes and pop-ups. onCreate ties the view model's disposable observer and the logging observer
 * to the fragment lifecycle. onViewCreated gives the binding the view model as its menu state,
 * subscribes four event streams for the view's lifetime, then starts the view model with the
 * parcelable stored under "key_bundle". Navigation events push album or artist detail screens, and
 * dialog events queue album menu, track menu or blurred alert pop-ups. Answers from those alerts
 * come back through the blurred alert view model and lead to downloads, deletions or going back.
 */
package app.download.downloaded.album

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import app.ui.binding.PlaylistMenuStateBinding
import ui.popup.PopUpManager
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.media_queue.dto.PlayingFrom
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.album.detail.AlbumDetailBundle
import app.album.detail.stat.AlbumDetailFragment
import fm.awa.liverpool.ui.album.menu.AlbumMenuDialogBundle
import app.album.menu.AlbumMenuAction as AlbumMenuDialogEvent
import app.album.menu.AlbumMenuDialogFragment
import app.album.menu.AlbumMenuViewModel
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import app.artist.detail.ArtistDetailFragment
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import ui.blurred.alert.BlurredAlertDialogEvent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import ui.blurred.alert.BlurredAlertViewModel
import ui.restriction.containsnotartist.ContainsNotArtistPlansTrackDialog
import fm.awa.liverpool.ui.restriction.contains_not_artist_plans_track.ContainsNotArtistPlansTrackDialogBundle
import ui.restriction.containsnotartist.ContainsNotArtistPlansTrackType
import app.share.dialog.lazyShareLauncher
import app.track.menu.TrackMenuListener
import app.track.menu.trackMenuViewModel
import fm.awa.liverpool.ui.download.downloaded.album.detail.DownloadedAlbumDetailBundle
import javax.inject.Inject

class DownloadedAlbumDetailFragment : DaggerFragment(),
    TrackMenuListener, Marker, ScreenLogProvider {

    /**
     * Both delegates get the factory through a lambda, so they can be declared before injection
     * fills viewModelFactory.
     */
    private val trackMenu by trackMenuViewModel { viewModelFactory }
    override val shareDelegate by lazyShareLauncher { viewModelFactory }

    /**
     * Kept across view recreation so the same inflated layout is returned again; null until the
     * first onCreateView.
     */
    private var binding: PlaylistMenuStateBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val screenLogSource = ScreenId.DOWNLOAD_ALBUM_DETAIL

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    override lateinit var contentNavigator: FragmentNavigator

    @Inject
    override lateinit var popUpNavigator: PopUpManager

    @Inject
    override lateinit var externalNavigator: AppStoreNavigator

    /**
     * These view models are scoped to this fragment and built on first access, which must come
     * after injection because they read viewModelFactory.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DownloadedAlbumDetailViewModel::class.java)
    }

    val albumMenuViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AlbumMenuViewModel::class.java)
    }

    private val blurredAlertViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BlurredAlertViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering here, before any view exists, ties these observers to the fragment's
        // lifecycle rather than to a single view.
        lifecycle.apply {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    // The binding is inflated once and reused when the view is recreated
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View =
        binding?.root ?: DataBindingUtil
            .inflate<PlaylistMenuStateBinding>(
                inflater, R.layout.downloaded_album_detail_fragment, container, false
            )
            .also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout's menu state is bound to the view model itself.
        binding?.menuState = viewModel

        // Each stream is observed with viewLifecycleOwner, so a recreated view adds its own
        // observers and the old ones stop when the old view is destroyed.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        // The view model and the album menu both use the name onDialogEventReceive; the overload
        // is picked by each stream's event type.
        albumMenuViewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        blurredAlertViewModel.events.observe(viewLifecycleOwner, EventObserver(::onBlurredAlertDialogEventReceive))

        // init runs on every view creation; with no arguments or no parcelable under this key the
        // view model is never started.
        arguments?.getParcelable<DownloadedAlbumDetailBundle>("key_bundle")?.also {
            viewModel.init(it)
        }
    }

    /**
     * Read from the arguments on each access; null when there are no arguments, no bundle or no
     * albumId.
     */
    override val screenLogContent: ScreenLogContent?
        get() = arguments?.getParcelable<DownloadedAlbumDetailBundle>("key_bundle")?.albumId?.let { ScreenLogContent.ForAlbum(it) }

    /**
     * Each branch builds the target screen's bundle, creates the fragment through its companion
     * and adds it via contentNavigator.
     */
    private fun onNavigationEventReceive(event: DownloadedAlbumDetailEvent) {
        when (event) {
            is DownloadedAlbumDetailEvent.ToAlbumDetail -> AlbumDetailBundle(
                albumId = event.albumId,
                mediaPlaylistType = event.mediaPlaylistType,
                playbackUseCaseBundle = event.playbackUseCaseBundle,
            ).run(AlbumDetailFragment.Companion::newInstance).also(contentNavigator::add)
            is DownloadedAlbumDetailEvent.ToArtistDetail -> ArtistDetailBundle(
                artistId = event.artistId,
            ).run(ArtistDetailFragment.Companion::newInstance).also(contentNavigator::add)
        }
    }

    /**
     * The album menu and the three alerts are queued through popUpNavigator, while the track menu
     * is shown directly by the track menu view model.
     */
    private fun onDialogEventReceive(event: DownloadedAlbumDetailDialogEvent) {
        when (event) {
            is DownloadedAlbumDetailDialogEvent.ShowAlbumMenu ->
                AlbumMenuDialogBundle(event.albumId, fromDownloaded = true)
                    .let { AlbumMenuDialogFragment.newInstance(this, it) }
                    .also(popUpNavigator::enqueuePopUp)
            is DownloadedAlbumDetailDialogEvent.ShowTrackMenu ->
                PlayingFrom.Album.Downloaded(event.albumId).also {
                    // The album id is passed as a downloaded-album source, so the track menu knows
                    // where the track is being played from.
                    trackMenu.show(this, event.trackId, it)
                }
            is DownloadedAlbumDetailDialogEvent.ShowNotAvailableAlbum ->
                BlurredAlertDialogBundle.NotAvailableAlbum(event.albumId)
                    .let { BlurredAlertDialogFragment.newInstance(this, it) }
                    .also(popUpNavigator::enqueuePopUp)
            is DownloadedAlbumDetailDialogEvent.ShowDownloadTrack ->
                BlurredAlertDialogBundle.DownloadTrack(event.trackId)
                    .let { BlurredAlertDialogFragment.newInstance(this, it) }
                    .also(popUpNavigator::enqueuePopUp)
            is DownloadedAlbumDetailDialogEvent.ShowNotAvailableTrack ->
                BlurredAlertDialogBundle.NotAvailableTrack(event.trackId)
                    .let { BlurredAlertDialogFragment.newInstance(this, it) }
                    .also(popUpNavigator::enqueuePopUp)
        }
    }

    /**
     * Empty opens the dialog about tracks from plans without the artist, with type ALBUM; Share
     * opens the share dialog for the given share type.
     */
    private fun onDialogEventReceive(event: AlbumMenuDialogEvent) {
        when (event) {
            is AlbumMenuDialogEvent.Empty -> ContainsNotArtistPlansTrackDialogBundle(ContainsNotArtistPlansTrackType.ALBUM)
                .run(ContainsNotArtistPlansTrackDialog.Companion::newInstance)
                .run(popUpNavigator::enqueuePopUp)
            is AlbumMenuDialogEvent.Share -> shareDelegate.showShareDialogForTarget(this, event.shareType)
        }
    }

    /**
     * Only three cases act: Positive on a DownloadTrack alert, and Dismiss on a NotAvailableAlbum
     * or NotAvailableTrack alert; every other type and bundle is ignored.
     */
    private fun onBlurredAlertDialogEventReceive(event: BlurredAlertDialogEvent) {
        when (event.type) {
            BlurredAlertDialogEvent.Type.Positive -> when (val bundle = event.bundle) {
                is BlurredAlertDialogBundle.DownloadTrack -> viewModel.downloadTrack(bundle.trackId)
                else -> {}
            }
            BlurredAlertDialogEvent.Type.Dismiss -> when (val bundle = event.bundle) {
                is BlurredAlertDialogBundle.NotAvailableAlbum -> {
                    // Dismissing the unavailable-album alert deletes the download and leaves this
                    // screen, since the album it shows is being removed.
                    viewModel.deleteDownloadedAlbum(bundle.albumId)
                    contentNavigator.goBack()
                }
                is BlurredAlertDialogBundle.NotAvailableTrack -> viewModel.deleteDownloadedTrack(bundle.trackId)
                else -> {}
            }
            else -> {}
        }
    }

    companion object {

        /**
         * The bundle is stored under the same "key_bundle" key that onViewCreated and
         * screenLogContent read.
         */
        fun newInstance(bundle: DownloadedAlbumDetailBundle) = DownloadedAlbumDetailFragment().apply {
            arguments = Bundle().apply { putParcelable("key_bundle", bundle) }
        }
    }
}
