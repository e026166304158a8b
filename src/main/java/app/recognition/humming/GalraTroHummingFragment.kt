/*
 * Shows the humming recognition result screen. newInstance packs a GalraTroHummingBundle into the
 * arguments, onCreate hands it to GalraTroHummingViewModel, and the inflated layout is bound to
 * that view model. Clicks in the layout reach the view model, which sends back dialog and
 * navigation events. The fragment answers those events by opening the track menu or by pushing an
 * album detail screen through the injected FragmentNavigator.
 */
package app.recognition.humming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.album.detail.stat.AlbumDetailFragment
import app.analytics.screen.ScreenId
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import app.ui.binding.ChannelBinding
import fm.awa.liverpool.ui.music_recognition.humming.GalraTroHummingBundle
import dagger.android.support.DaggerFragment
import ui.popup.PopUpManager
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.album.detail.AlbumDetailBundle
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.share.dialog.ShareLauncher
import app.share.dialog.lazyShareLauncher
import app.track.menu.TrackMenuListener
import app.track.menu.trackMenuViewModel
import javax.inject.Inject

class GalraTroHummingFragment : DaggerFragment(), Marker, TrackMenuListener, ScreenLogProvider {

    companion object {
        fun newInstance(bundle: GalraTroHummingBundle): GalraTroHummingFragment {
            return GalraTroHummingFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read back in onCreate, or the result is never
                    // handed to the view model.
                    putParcelable("key_bundle", bundle)
                }
            }
        }
    }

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

    private var binding: ChannelBinding? = null
    /**
     * Created on first use in onCreate, after DaggerFragment has injected viewModelFactory, so it
     * is never built with an uninitialised factory.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(GalraTroHummingViewModel::class.java)
    }
    private val trackMenu by trackMenuViewModel { viewModelFactory }
    override val shareDelegate by lazyShareLauncher { viewModelFactory }

    /**
     * Public aliases that expose the injected navigators and the share launcher under other names.
     */
    val launcher: ShareLauncher get() = shareDelegate
    val fragmentNavigator: FragmentNavigator get() = contentNavigator
    val appStoreNavigator: AppStoreNavigator get() = externalNavigator
    val popUpManager: PopUpManager get() = popUpNavigator

    override val screenLogSource = ScreenId.SEARCH_RECOGNITION_RESULT_HUMMING
    override val screenLogContent: ScreenLogContent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the arguments or the bundle are missing, nothing is set and galraTroResultHumming
        // stays null.
        arguments?.getParcelable<GalraTroHummingBundle>("key_bundle")?.let {
            viewModel.setGalraTroResult(it)
        }

        // Ties the view model's disposable observer and the logging observer to this fragment's
        // lifecycle rather than to the view's.
        lifecycle.apply {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reuses the binding kept from an earlier call, so a recreated view gets the same root
        // back instead of a fresh inflation. Only the first call inflates the layout and stores
        // the binding.
        return binding?.root ?: DataBindingUtil.inflate<ChannelBinding>(inflater, R.layout.music_recognition_humming_fragment, container, false).let {
            it.apply {
                binding = this
            }.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setViewData(viewModel)
        // Observed with the view lifecycle owner, so the handlers stop when the view is destroyed,
        // even if the fragment lives on.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver { onNavigationEventReceive(it) })
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver { onDialogEventReceive(it) })
    }

    /**
     * A PlayTrack event opens the track menu for that track id.
     */
    private fun onDialogEventReceive(event: GalraTroHummingDialogEvent) = when (event) {
        is GalraTroHummingDialogEvent.PlayTrack -> trackMenu.show(this, event.trackId, null)
    }

    private fun onNavigationEventReceive(event: GalraTroHummingNavigation) = when (event) {
        is GalraTroHummingNavigation.ToAlbumDetail -> navigateToAlbumDetail(event)
    }

    private fun navigateToAlbumDetail(event: GalraTroHummingNavigation.ToAlbumDetail) {
        // The album id fills both the detail bundle and the single-album playback bundle, and both
        // are typed as Album.
        AlbumDetailBundle(event.albumId, MediaPlaylistType.Album, PlaybackUseCaseBundle.ForSingleAlbum(event.albumId, MediaPlaylistType.Album)).let {
            AlbumDetailFragment.newInstance(it)
        }.apply {
            contentNavigator.add(this)
        }
    }
}
