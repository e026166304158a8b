/*
 * Hosts the downloaded-artist list screen. It inflates its data binding once, hands it the
 * ViewModel, and turns the ViewModel's one-shot events into actions: opening an artist detail
 * through the content navigator, queuing the sort dialog with the pop-up manager, and moving the
 * index label. The ViewModel is created lazily from the injected factory on first use in onCreate,
 * so the factory must be assigned before then. Screen logging reports the DOWNLOAD_ARTIST id.
 */
package app.download.downloaded.artist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.DownloadedArtistBinding
import app.events.EventObserver
import app.launch.FragmentNavigator
import fm.awa.liverpool.ui.download.downloaded.artist.detail.DownloadedArtistDetailBundle
import app.download.artist.detail.DownloadedArtistDetailFragment
import fm.awa.liverpool.ui.download.downloaded.sort.DownloadedSortDialogBundle
import app.download.downloaded.sort.SortDialogFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import ui.popup.PopUpManager

class DownloadedArtistFragment : DaggerFragment(), Marker, ScreenLogProvider {

    companion object {
        fun newInstance(): DownloadedArtistFragment = DownloadedArtistFragment()
    }

    /**
     * These lateinit fields must be assigned before onCreate; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var contentNavigator: FragmentNavigator
    lateinit var popUpNavigator: PopUpManager
    lateinit var loggingLifecycleObserver: InViewOwner

    override val screenLogSource: ScreenId? get() = screen

    override var screenLogContent: ScreenLogContent? = null

    /**
     * First touched in onCreate, where viewModelFactory is required; later calls reuse the same
     * instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[DownloadedArtistListViewModel::class.java]
    }

    private val screen = ScreenId.DOWNLOAD_ARTIST

    private var binding: DownloadedArtistBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed on the fragment lifecycle rather than the view lifecycle, so it spans view
        // destruction and recreation.
        lifecycle.addObserver(viewModel.disposableObserver)

        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept after the view is destroyed, so returning to this fragment reuses
        // the same root instead of inflating again.
        if (binding == null) binding = DataBindingUtil.inflate(inflater, R.layout.downloaded_artist_fragment, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's data-binding expressions access to the ViewModel.
        binding?.artist = viewModel
        // Each event stream is routed to its handler, with the view as lifecycle owner.
        viewModel.artistClickEvent.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.sortSettingEvent.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        viewModel.scrollToIndexEvent.observe(viewLifecycleOwner, EventObserver(::onIndexPositionEventReceive))
    }

    private fun openArtistDetail(event: DownloadedArtistNavigation.OpenArtistDetail) {
        val bundle = DownloadedArtistDetailBundle(event.artistId)
        val detail = DownloadedArtistDetailFragment.newInstance(bundle)
        contentNavigator.add(detail)
    }

    private fun onDialogEventReceive(event: DownloadedArtistDialogEvent) {
        when (event) {
            is DownloadedArtistDialogEvent.SortDialog -> {
                val bundle = DownloadedSortDialogBundle(event.sortSetting)
                val fragment = SortDialogFragment.newInstance(bundle)
                // The dialog receives the current sort setting through its bundle.
                popUpNavigator.enqueuePopUp(fragment)
            }
        }
    }

    private fun onIndexPositionEventReceive(position: Int) {
        // Before the view exists the binding is null and the position is ignored.
        binding?.artistView?.setIndexLabelPosition(position)
    }

    private fun onNavigationEventReceive(event: DownloadedArtistNavigation) {
        when (event) {
            is DownloadedArtistNavigation.OpenArtistDetail -> openArtistDetail(event)
        }
    }
}
