/*
 * Hosts the favorite-artists screen. It obtains FavoriteArtistsViewModel from the injected
 * factory, ties the view model's disposables and screen logging to the fragment lifecycle, and
 * binds the view model into the layout. It handles the three event streams from the view model:
 * artist navigation opens a detail child fragment, a sort dialog request queues a popup, and an
 * index position moves the list's index label.
 */
package room.queue.add.favorite.artist

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.PortQuaraTiaAddFavoriteArtistsBinding
import app.room.request.favorite.RoomRequestFavoriteArtistsNavigation
import app.launch.FragmentNavigator
import fm.awa.liverpool.ui.favorite.sort.FavoritesSortDialogBundle
import app.favorite.sortdialog.FavoritesSortDialogFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.PopUpManager
import app.room.queue.add.ChildFragmentNavigator
import fm.awa.liverpool.ui.room.queue.add.artist.detail.QuaraTiaAddArtistDetailBundle
import app.room.queue.add.artist.detail.QuaraTiaAddArtistDetailFragment
import app.events.EventObserver
import app.analytics.screen.ScreenId
import javax.inject.Inject

class QuaraTiaAddFavoriteArtistsFragment : DaggerFragment(R.layout.room_queue_add_favorite_artists_fragment), ScreenLogProvider {

    override val screenLogSource: ScreenId = ScreenId.ROOM_QUEUE_ADD_FAVORITE_ARTIST

    private val binding: PortQuaraTiaAddFavoriteArtistsBinding by dataBinding()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigationController: FragmentNavigator

    @Inject
    lateinit var quaraTiaAddChildNavigator: ChildFragmentNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Lazy so the factory is read only after injection; the first access happens in onCreate.
     */
    private val viewModel: FavoriteArtistsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FavoriteArtistsViewModel::class.java)
    }

    /**
     * Evaluated on each read, so the current room id is used.
     */
    override val screenLogContent: ScreenLogContent get() = viewModel.createScreenLogContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.run {
            // Registered in onCreate, so these observers follow the fragment lifecycle rather than
            // the view lifecycle.
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.item = viewModel

        // viewLifecycleOwner scopes the observers to the view, so they are removed when the view
        // is destroyed and added again when onViewCreated runs on recreation.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))

        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))

        viewModel.indexPositionEvents.observe(viewLifecycleOwner, EventObserver(::onIndexPositionEventReceive))
    }

    private fun onDialogEventReceive(event: QuaraTiaAddFavoriteArtistsDialogEvent) {
        when (event) {
            is QuaraTiaAddFavoriteArtistsDialogEvent.SortDialog -> {
                // No dialog is queued while the fragment has no activity.
                activity?.let {
                    FavoritesSortDialogBundle(event.sortSetting)
                        .let { FavoritesSortDialogFragment.newInstance(it) }
                        .let { popUpNavigator.enqueuePopUp(it) }
                }
            }
        }.confirmEnumerated()
    }

    private fun onIndexPositionEventReceive(position: Int) {
        binding.favoriteArtistsView.setIndexLabelPosition(position)
    }

    /**
     * RoomRequestFavoriteArtistsNavigation is the same type the view model imports under another
     * alias.
     */
    private fun onNavigationEventReceive(event: RoomRequestFavoriteArtistsNavigation) {
        when (event) {
            is RoomRequestFavoriteArtistsNavigation.ArtistDetail -> {
                // The detail screen is shown through the child navigator and receives only the
                // artist id.
                QuaraTiaAddArtistDetailFragment
                    .newInstance(QuaraTiaAddArtistDetailBundle(event.artistId))
                    .let(quaraTiaAddChildNavigator::showChildFragment)
            }
        }
    }

    companion object Factory {

        /**
         * Takes no arguments, because the screen needs no bundle.
         */
        fun newInstance(): QuaraTiaAddFavoriteArtistsFragment = QuaraTiaAddFavoriteArtistsFragment()

    }

}
