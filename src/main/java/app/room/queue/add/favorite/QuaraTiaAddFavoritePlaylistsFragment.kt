/*
 * Shows the favorite playlists list inside the add-to-room-queue flow, with the view model driving
 * the screen through data binding and three single-shot event streams. onCreate puts the view
 * model's disposable observer and the logging observer on the fragment lifecycle. onViewCreated
 * binds the view model to the layout and subscribes to its events. Navigation events open a
 * playlist detail screen as a child fragment, dialog events queue the sort dialog, and index
 * events move the list's index label. The screen log content is read from the view model whenever
 * it is requested.
 */
package app.room.queue.add.favorite

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.events.EventObserver
import app.favorite.sortdialog.FavoritesSortDialogFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.room.queue.add.ChildFragmentNavigator
import room.queue.add.detail.QuaraTiaAddPlaylistDetailFragment
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.QuaraTiaAddFavoritePlaylistsBinding
import fm.awa.liverpool.ui.favorite.sort.FavoritesSortDialogBundle
import fm.awa.liverpool.ui.room.queue.add.playlist.detail.QuaraTiaAddPlaylistDetailBundle
import javax.inject.Inject
import ui.popup.PopUpManager

class QuaraTiaAddFavoritePlaylistsFragment :
    DaggerFragment(R.layout.room_queue_add_favorite_playlists_fragment),
    ScreenLogProvider {

    companion object {

        /**
         * Builds the fragment with no arguments; everything it uses is injected or comes from the
         * view model.
         */
        fun newInstance(): QuaraTiaAddFavoritePlaylistsFragment {
            return QuaraTiaAddFavoritePlaylistsFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var screenNavigator: FragmentNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    lateinit var quaraTiaAddChildNavigator: ChildFragmentNavigator

    override val screenLogSource: ScreenId = ScreenId.ROOM_QUEUE_ADD_FAVORITE_PLAYLIST
    /**
     * Reads the view model on each access, so the log follows the current room id; reading it
     * before injection throws, since the lazy viewModel needs the lateinit factory.
     */
    override val screenLogContent: ScreenLogContent?
        get() = viewModel.screenLogContent

    private val binding: QuaraTiaAddFavoritePlaylistsBinding by dataBinding()
    /**
     * Lazy, so the factory is first used in onCreate, after DaggerFragment has injected it;
     * scoping the provider to this fragment keeps one view model instance across configuration
     * changes.
     */
    private val viewModel: QuaraTiaAddFavoritePlaylistsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(QuaraTiaAddFavoritePlaylistsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both observers follow the fragment's own lifecycle rather than the view's, so they stay
        // registered across view recreation.
        lifecycle.apply {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout reads its state and callbacks from the view model through this binding
        // variable.
        binding.playlistsState = viewModel

        // Observing with viewLifecycleOwner drops these observers with the view, so a recreated
        // view does not stack duplicate handlers.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        viewModel.indexPositionEvents.observe(viewLifecycleOwner, EventObserver(::onIndexPositionEventReceive))
    }

    private fun onNavigationEventReceive(event: QuaraTiaAddFavoritePlaylistsNavigation) {
        // Calling confirmEnumerated makes the when an expression, so it must cover every case of
        // the navigation type.
        when (event) {
            is QuaraTiaAddFavoritePlaylistsNavigation.TrackClickBridge ->
                QuaraTiaAddPlaylistDetailFragment.newInstance(QuaraTiaAddPlaylistDetailBundle(event.playlistIdValue))
                    .let {
                        // The detail screen opens as a child inside the add flow, using the tapped
                        // playlist's id.
                        quaraTiaAddChildNavigator.showChildFragment(it)
                    }
        }.confirmEnumerated()
    }

    private fun onDialogEventReceive(event: QuaraTiaAddFavoritePlaylistsDialogEvent) {
        when (event) {
            is QuaraTiaAddFavoritePlaylistsDialogEvent.SortDialog ->
                activity?.let {
                    // The bundle carries the sort setting captured when the event was dispatched,
                    // so the dialog starts from it.
                    FavoritesSortDialogFragment.newInstance(FavoritesSortDialogBundle(event.sortSetting))
                        .let {
                            // Handed to the pop-up manager's queue rather than shown directly.
                            popUpNavigator.enqueuePopUp(it)
                        }
                }
        }.confirmEnumerated()
    }

    private fun onIndexPositionEventReceive(position: Int) {
        // The position comes from the view model's lookup for a tapped index label.
        binding.playlistsView.setIndexLabelPosition(position)
    }
}
