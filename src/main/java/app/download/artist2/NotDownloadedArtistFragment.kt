/*
 * Shows the not-downloaded artist list and relays its view model's events.
 * NotDownloadedArtistsViewModel supplies menu state through the binding. It also emits navigation
 * events that open an artist's detail screen and dialog events that queue a confirmation popup.
 * The popup's answers arrive through ConfirmationDialogViewModel, and only a positive answer calls
 * back into NotDownloadedArtistsViewModel to delete or download. All three observers are tied to
 * viewLifecycleOwner and registered in onViewCreated.
 */
package app.download.artist2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.ViewStateBinding2
import app.events.EventObserver
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.ConfirmationDialogViewModel
import app.launch.FragmentNavigator
import fm.awa.liverpool.ui.download.not_downloaded.artist.detail.NotDownloadedArtistDetailBundle
import app.download.artist.detail2.NotDownloadedArtistDetailFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import ui.popup.PopUpManager
import javax.inject.Inject

class NotDownloadedArtistFragment : BaseFragment(), Marker, ScreenLogProvider {
    companion object {
        fun newInstance(): NotDownloadedArtistFragment = NotDownloadedArtistFragment()
    }

    internal var binding: ViewStateBinding2? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Both view models come from this fragment's own ViewModelProvider, so they live as long as
     * the fragment. Lazy creation needs viewModelFactory to be injected before first use, which
     * onCreate already relies on.
     */
    private val viewModel: NotDownloadedArtistsViewModel by lazy { ViewModelProvider(this, viewModelFactory)[NotDownloadedArtistsViewModel::class.java] }

    private val downloadViewModel by lazy {  ViewModelProvider(this, viewModelFactory)[ConfirmationDialogViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Ties the view model's disposableObserver and the in-view logging observer to the
        // fragment lifecycle rather than the view lifecycle.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated only the first time; later calls reuse the held binding and its
        // root view.
        if (binding == null) {
            binding = DataBindingUtil.inflate<ViewStateBinding2>(inflater, R.layout.not_downloaded_artist_fragment, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout binds menu state straight to the view model.
        binding?.menuState = viewModel

        viewModel.artistSelectEvents.observe(viewLifecycleOwner, EventObserver { onNavigationEventReceive(it) })
        viewModel.viewActions.observe(viewLifecycleOwner, EventObserver { onDialogEventReceive(it) })
        downloadViewModel.events.observe(viewLifecycleOwner, EventObserver { onConfirmationDialogEventReceive(it) } )
    }

    private fun onNavigationEventReceive(event: NotDownloadedArtistNavigation) {
        when (event) {
            is NotDownloadedArtistNavigation.ToArtistDetail -> {
                openArtistDetail(event.artistId)
            }
        }
    }

    /**
     * Wraps the artist id in a detail bundle and pushes the new detail fragment through
     * contentNavigator.
     */
    private fun openArtistDetail(artistId: String) {
        run {
            val bundle = NotDownloadedArtistDetailBundle(artistId)
            NotDownloadedArtistDetailFragment.newInstance(bundle)
        }.also {
            contentNavigator.add(it)
        }
    }

    /**
     * Neither event does any work itself. Each only queues a confirmation popup, and the action
     * waits for a positive answer in onConfirmationDialogEventReceive.
     */
    private fun onDialogEventReceive(event: NotDownloadedArtistDialogEvent) {
        when (event) {
            is NotDownloadedArtistDialogEvent.DeleteAllConfirmed -> {
                ConfirmationDialogBundle.NotDownloadedArtistDeleteAll()
                    .let { ConfirmationDialogFragment.newInstance(this, it) }
                    .also { popUpNavigator.enqueuePopUp(it) }
            }
            is NotDownloadedArtistDialogEvent.DownloadAllConfirmed -> {
                ConfirmationDialogBundle.NotDownloadedDownloadAll()
                    .let { ConfirmationDialogFragment.newInstance(this, it) }
                    .also { popUpNavigator.enqueuePopUp(it) }
            }
        }
    }

    private fun onConfirmationDialogEventReceive(event: ConfirmationDialogEvent) {
        // Any button other than Positive is ignored, as is any bundle type not raised by this
        // screen.
        when (event.type) {
            ConfirmationDialogEvent.ButtonType.Positive -> {
                when (val bundle = event.bundle) {
                    is ConfirmationDialogBundle.NotDownloadedArtistDeleteAll -> viewModel.deleteNotDownloadedTracks()
                    is ConfirmationDialogBundle.NotDownloadedDownloadAll -> viewModel.downloadNotDownloadedArtists()
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    /**
     * Starts null; screenLogSource gives the fixed screen id used for logging.
     */
    override var screenLogContent: ScreenLogContent? = null

    override val screenLogSource = ScreenId.NOT_DOWNLOADED_ARTIST
}
