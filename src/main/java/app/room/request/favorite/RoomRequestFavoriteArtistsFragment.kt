/*
 * Hosts the favorite-artists screen for room requests. The view model comes lazily from the
 * injected factory, and its disposable observer and the logging observer are attached to the
 * fragment lifecycle in onCreate. The binding survives view recreation. onViewCreated rebinds the
 * view model and subscribes to three event streams. Navigation events add an artist detail child
 * fragment, sort events enqueue a sort dialog pop-up, and index events move the index label when
 * the list view implements IndexLabelHost.
 */
package app.room.request.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.RoomRequestFavoriteArtistsBinding
import app.events.EventObserver
import app.launch.FragmentNavigator
import fm.awa.liverpool.ui.favorite.sort.FavoritesSortDialogBundle
import app.favorite.sortdialog.FavoritesSortDialogFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.deeplink.MainUiMarker
import ui.popup.PopUpManager
import app.search.track.ChildFragmentNavigator
import app.room.request.artist.detail.ArtistDetailFragment
import fm.awa.liverpool.ui.room.request.artist.detail.RoomRequestArtistDetailBundle
import app.analytics.screen.ScreenId
import javax.inject.Inject

class RoomRequestFavoriteArtistsFragment :
    DaggerFragment(R.layout.room_request_favorite_artists_fragment), MainUiMarker,
    ScreenLogProvider {

    companion object {
        fun newInstance(): RoomRequestFavoriteArtistsFragment {
            return RoomRequestFavoriteArtistsFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var roomRequestChildNavigator: ChildFragmentNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override val screenLogSource: ScreenId =
        ScreenId.ROOM_REQUEST_FAVORITE_ARTIST

    /**
     * Reading this touches the lazy view model, so it needs viewModelFactory to be injected
     * already.
     */
    override val screenLogContent: ScreenLogContent?
        get() = viewModel.screenLogContent

    private var binding: RoomRequestFavoriteArtistsBinding? = null

    /**
     * Lazy creation defers the lookup until after DaggerFragment has injected the factory in
     * onAttach.
     */
    private val viewModel: RoomRequestFavoriteArtistViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(RoomRequestFavoriteArtistViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This observer follows the fragment lifecycle, not the view lifecycle.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept across view recreation and inflated only once
        return (binding ?: RoomRequestFavoriteArtistsBinding.inflate(inflater, container, false).also { binding = it }).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding object is reused, so the view model is set again for each new view.
        binding?.setViewData(viewModel)

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and each recreation subscribes once.
        viewModel.artistEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.sortEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        viewModel.scrollIndexEvents.observe(viewLifecycleOwner, EventObserver(::onIndexPositionEventReceive))
    }

    private fun onNavigationEventReceive(event: RoomRequestFavoriteArtistsNavigation) {
        // The when is a receiver expression over a sealed type, so the compiler requires a branch
        // for every event subclass.
        when (event) {
            is RoomRequestFavoriteArtistsNavigation.ArtistDetail -> roomRequestChildNavigator.addFragment(
                ArtistDetailFragment.newInstance(
                    RoomRequestArtistDetailBundle(event.artistId)
                )
            )
        }.confirmEnumerated()
    }

    private fun onDialogEventReceive(event: RoomRequestFavoriteArtistsDialogEvent) {
        when (event) {
            is RoomRequestFavoriteArtistsDialogEvent.SortDialog -> activity?.let {
                val letsDeeplinkNavigationFragment =
                    FavoritesSortDialogFragment.newInstance(
                        FavoritesSortDialogBundle(event.sortSetting)
                    )
                popUpNavigator.enqueuePopUp(letsDeeplinkNavigationFragment)
            }
        }.confirmEnumerated()
    }

    /**
     * If the binding is null or the view does not implement IndexLabelHost, the position is
     * ignored.
     */
    private fun onIndexPositionEventReceive(position: Int) {
        (binding?.favoriteArtistsView as? IndexLabelHost)?.setIndexLabelPosition(position)
    }
}
