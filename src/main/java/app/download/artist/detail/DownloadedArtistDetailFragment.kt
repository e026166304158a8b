/*
 * Shows the downloaded tracks of one artist. newInstance stores a DownloadedArtistDetailBundle in
 * the arguments, and onViewCreated hands it to the view model. The fragment then observes three
 * event streams and turns them into work. Navigation events add an ArtistDetailFragment. Dialog
 * events queue sort or not-available pop-ups or open the track menu. Dismissals of blurred alerts
 * delete the matching downloaded album or track. The inflated binding outlives view destruction
 * and is reused.
 */
package app.download.artist.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.artist.detail.ArtistDetailFragment
import app.download.downloaded.sort.SortDialogFragment
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import app.share.dialog.ShareLauncher
import app.share.dialog.lazyShareLauncher
import app.track.menu.TrackMenuLauncher
import app.track.menu.TrackMenuListener
import app.track.menu.trackMenuViewModel
import app.ui.binding.DownloadedArtistDetailBinding
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.media_queue.dto.PlayingFrom
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import fm.awa.liverpool.ui.download.downloaded.artist.detail.DownloadedArtistDetailBundle
import fm.awa.liverpool.ui.download.downloaded.sort.DownloadedSortDialogBundle
import javax.inject.Inject
import ui.blurred.alert.BlurredAlertDialogEvent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import ui.blurred.alert.BlurredAlertViewModel
import ui.popup.PopUpManager

class DownloadedArtistDetailFragment : DaggerFragment(), TrackMenuListener, Marker, ScreenLogProvider {

    override val screenLogSource: ScreenId
        get() = ScreenId.DOWNLOAD_ARTIST_DETAIL

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var contentNavigator: FragmentNavigator

    @Inject
    override lateinit var popUpNavigator: PopUpManager

    @Inject
    override lateinit var externalNavigator: AppStoreNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private var binding: DownloadedArtistDetailBinding? = null
    /**
     * Lazy because viewModelFactory is injected by DaggerFragment only on attach, so resolving
     * this any earlier would throw for an uninitialised lateinit.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DownloadedArtistDetailViewModel::class.java)
    }

    /**
     * Scoped to this fragment; onViewCreated observes its events to learn when a not-available
     * alert is dismissed.
     */
    private val trackViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BlurredAlertViewModel::class.java)
    }

    val trackMenu: TrackMenuLauncher by trackMenuViewModel { viewModelFactory }
    override val shareDelegate: ShareLauncher by lazyShareLauncher { viewModelFactory }

    /**
     * Null when there are no arguments, no bundle under KEY_BUNDLE, or no artistId; an example is
     * a fragment built without newInstance.
     */
    override val screenLogContent: ScreenLogContent?
        get() = this.arguments
            ?.getParcelable<DownloadedArtistDetailBundle>(KEY_BUNDLE)
            ?.artistId
            ?.let { ScreenLogContent.ForArtist(it) }

    /**
     * Registered in onCreate, so both observers follow the fragment's lifecycle rather than the
     * view's and are added once per instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(lifecycle) {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    // Reuses the binding that was inflated before, if any
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding?.root ?: DataBindingUtil.inflate<DownloadedArtistDetailBinding>(inflater, R.layout.downloaded_artist_detail_fragment, container, false)
        .run {
            // Kept so that the next onCreateView after the view is destroyed returns this same
            // root instead of inflating again.
            binding = this
            root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is bound before the bundle is read.
        binding?.artistItem = viewModel

        // With no arguments, readBundle is skipped and the view model keeps whatever state it
        // already has.
        arguments?.getParcelable<DownloadedArtistDetailBundle>(KEY_BUNDLE)
            ?.let {
                viewModel.readBundle(it)
            }

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // they are attached afresh on each onViewCreated.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.viewEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))

        trackViewModel.events.observe(viewLifecycleOwner, EventObserver(::onBlurredAlertDialogEventReceive))
    }

    /**
     * Only a Dismiss of a NotAvailableAlbum or NotAvailableTrack alert deletes anything, removing
     * the download named in that bundle; every other type or bundle is ignored.
     */
    private fun onBlurredAlertDialogEventReceive(event: BlurredAlertDialogEvent) {
        when (event.type) {
            BlurredAlertDialogEvent.Type.Dismiss -> when (val bundle = event.bundle) {
                is BlurredAlertDialogBundle.NotAvailableAlbum -> viewModel.deleteDownloadedAlbum(bundle.albumId)
                is BlurredAlertDialogBundle.NotAvailableTrack -> viewModel.deleteDownloadedTrack(bundle.trackId)
                else -> Unit
            }
            else -> Unit
        }
    }

    /**
     * The sort and not-available dialogs go through the pop-up queue rather than being shown
     * directly; the track menu is opened at once through trackMenu.
     */
    private fun onDialogEventReceive(event: DownloadedArtistDetailDialogEvent) {
        when (event) {
            is DownloadedArtistDetailDialogEvent.ShowSortDialog -> {
                val bundle = DownloadedSortDialogBundle(event.setting)
                val dialog = SortDialogFragment.newInstance(bundle)
                popUpNavigator.enqueuePopUp(dialog)
            }
            is DownloadedArtistDetailDialogEvent.ShowTrackMenu -> {
                // The artist id travels with the menu as a downloaded-artist PlayingFrom, so
                // playback started from the menu is attributed to this artist.
                trackMenu.show(this, event.trackId, PlayingFrom.Artist.Downloaded(event.artistId))
            }
            is DownloadedArtistDetailDialogEvent.ShowAlbumNotAvailable -> {
                val bundle = BlurredAlertDialogBundle.NotAvailableAlbum(event.albumId)
                val dialog = BlurredAlertDialogFragment.newInstance(this, bundle)
                popUpNavigator.enqueuePopUp(dialog)
            }
            is DownloadedArtistDetailDialogEvent.ShowTrackNotAvailable -> {
                val bundle = BlurredAlertDialogBundle.NotAvailableTrack(event.trackId)
                val dialog = BlurredAlertDialogFragment.newInstance(this, bundle)
                popUpNavigator.enqueuePopUp(dialog)
            }
        }
    }

    private fun onNavigationEventReceive(event: DownloadedArtistDetailNavigation) {
        when (event) {
            is DownloadedArtistDetailNavigation.ArtistDetail -> openArtistDetail(event)
        }
    }

    /**
     * Builds the online artist detail screen for the same artist id and adds it on top through
     * contentNavigator.
     */
    private fun openArtistDetail(event: DownloadedArtistDetailNavigation.ArtistDetail) {
        val artistBundle = ArtistDetailBundle(event.artistId)
        val detailFragment = ArtistDetailFragment.newInstance(artistBundle)
        contentNavigator.add(detailFragment)
    }

    companion object {
        /**
         * Shared by newInstance, which writes the bundle, and by screenLogContent and
         * onViewCreated, which read it back.
         */
        private const val KEY_BUNDLE = "key_bundle"

        /**
         * Arguments are set only here; a fragment created any other way never reads a bundle and
         * logs no screen content.
         */
        fun newInstance(bundle: DownloadedArtistDetailBundle): DownloadedArtistDetailFragment = DownloadedArtistDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_BUNDLE, bundle)
            }
        }
    }
}
