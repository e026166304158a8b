/*
 * Hosts the screen for adding the user's own playlists. It gets its view model from the injected
 * factory, binds it to the layout, and turns the view model's one-shot events into UI actions.
 * Sort-dialog events queue a sort dialog popup, navigation events show a detail fragment through
 * the child navigator, and index events move the list's index label. Lifecycle observers are added
 * in onCreate and event observers in onViewCreated, so viewModelFactory must already be injected
 * when viewModel is first read.
 */
package app.myplaylist.sort

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import f.a.g.p.playlistsort.MyPlaylistSortDialogFragment
import app.room.queue.add.ChildFragmentNavigator
import app.ui.binding.QuaraTiaAddMyPlaylistsBinding
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.my_playlists.sort.MyPlaylistSortDialogBundle
import fm.awa.liverpool.ui.room.queue.add.my_playlist.detail.QuaraTiaAddMyPlaylistDetailBundle
import javax.inject.Inject
import room.queue.add.playlist.detail.QuaraTiaAddMyPlaylistDetailFragment
import ui.popup.PopUpManager

class QuaraTiaAddMyPlaylistsFragment : DaggerFragment(R.layout.room_queue_add_my_playlists_fragment), ScreenLogProvider {

    override val screenLogSource = ScreenId.ROOM_QUEUE_ADD_MY_PLAYLIST
    /**
     * This getter is evaluated on every read, and the first read also creates the lazy view model.
     */
    override val screenLogContent: ScreenLogContent get() = viewModel.getScreenLogContent()

    private val binding: QuaraTiaAddMyPlaylistsBinding by dataBinding()
    /**
     * Lazy creation waits until DaggerFragment has injected viewModelFactory in onAttach; an
     * earlier read would hit an uninitialized lateinit.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(QuaraTiaAddMyPlaylistsViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var activityNavigator: FragmentNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    lateinit var quaraTiaAddChildNavigator: ChildFragmentNavigator

    companion object {
        fun create() = QuaraTiaAddMyPlaylistsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Ties the view model's disposables to the fragment lifecycle rather than the view
        // lifecycle, so they are not rebuilt with each new view.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setState(viewModel)

        // The observers are scoped to viewLifecycleOwner, so a recreated view registers a new set
        // rather than stacking them on the old one.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::handleNavigationEvent))
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver(::handleDialogEvent))
        viewModel.indexPositionEvents.observe(viewLifecycleOwner, EventObserver(::handleIndexPosition))
    }

    private fun handleDialogEvent(event: SortDialogState) = when (event) {
        is SortDialogState.SortDialog -> {

            val args = MyPlaylistSortDialogBundle(event.sortSetting)
            val fragment = MyPlaylistSortDialogFragment.newInstance(args)
            popUpNavigator.enqueuePopUp(fragment)

            // Makes the branch evaluate to Unit, whatever enqueuePopUp returns, so both handlers
            // end the same way before confirmEnumerated.
            Unit

        }
    }.confirmEnumerated()

    private fun handleIndexPosition(position: Int) {
        // The position comes from the view model's index lookup in onIndexSelected, which runs
        // only when the lookup found a match.
        binding.myPlaylistsView.setIndexLabelPosition(position)
    }

    private fun handleNavigationEvent(event: QuaraTiaAddMyPlaylistsNavigation) = when (event) {
        is QuaraTiaAddMyPlaylistsNavigation.ToDetail -> {
            // Only the playlist id is passed to the detail screen, wrapped in its bundle.
            val fragment = QuaraTiaAddMyPlaylistDetailFragment.newInstance(QuaraTiaAddMyPlaylistDetailBundle(event.playlistId))
            quaraTiaAddChildNavigator.showChildFragment(fragment)
        }
    }.confirmEnumerated()

}
