/*
 * Shows the favorite albums for adding to a room queue and turns the view model's one-shot events
 * into UI actions. onCreate attaches the view model's disposable observer and the logging observer
 * to the fragment lifecycle. onViewCreated binds the view model to the layout and subscribes to
 * three event streams. A sort request opens a sort dialog through the pop-up manager, an album
 * click pushes an album detail child fragment, and an index position moves the index label on the
 * albums view.
 */
package app.room.queue.add.favorite.album

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.QuaraTiaAddFavoriteAlbumsBinding
import app.events.EventObserver
import app.room.request.favoritealbum.sort.AlbumClickEvent
import fm.awa.liverpool.ui.favorite.sort.FavoritesSortDialogBundle
import app.favorite.sortdialog.FavoritesSortDialogFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import ui.popup.PopUpManager
import app.room.queue.add.ChildFragmentNavigator
import fm.awa.liverpool.ui.room.queue.add.album.detail.QuaraTiaAddAlbumDetailBundle
import app.favorite.album.list.QuaraTiaAddAlbumDetailFragment
import javax.inject.Inject

class QuaraTiaAddFavoriteAlbumsFragment : DaggerFragment(R.layout.room_queue_add_favorite_albums_fragment), ScreenLogProvider {

    companion object {
        fun newInstance(): QuaraTiaAddFavoriteAlbumsFragment {
            return QuaraTiaAddFavoriteAlbumsFragment()
        }
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var contentNavigator: FragmentNavigator

    @Inject
    internal lateinit var popUpNavigator: PopUpManager

    @Inject
    internal lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    internal lateinit var queueAddChildNavigator: ChildFragmentNavigator

    private val binding by dataBinding<QuaraTiaAddFavoriteAlbumsBinding>()

    /**
     * The getter reads viewModel on every call, so it can only run once injection has filled
     * viewModelFactory.
     */
    override val screenLogContent: ScreenLogContent
        get() = viewModel.createScreenLogContent()

    /**
     * lazy delays creation until first use, after DaggerFragment has injected viewModelFactory in
     * onAttach; the provider scoped to this fragment returns the same instance across
     * configuration changes.
     */
    private val viewModel: QuaraTiaAddFavoriteAlbumViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(QuaraTiaAddFavoriteAlbumViewModel::class.java)
    }

    override val screenLogSource = ScreenId.ROOM_QUEUE_ADD_FAVORITE_ALBUM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading viewModel here creates it, and its disposable observer then follows the fragment
        // lifecycle from this point.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so handlers
        // never touch a stale binding.
        viewModel.albumEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.sortEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        viewModel.getPositionEvents().observe(viewLifecycleOwner, EventObserver(::onIndexPositionEventReceive))
    }

    /**
     * The when is used as an expression so that its result can be passed to confirmEnumerated.
     */
    private fun onDialogEventReceive(event: SortDialogState) = when (event) {
        is SortDialogState.SortDialog -> {
            // If the fragment has no activity, the dialog is not queued and the request is
            // dropped.
            activity?.let {
                val bundle = FavoritesSortDialogBundle(event.sortSetting)
                val fragment = FavoritesSortDialogFragment.newInstance(bundle)
                popUpNavigator.enqueuePopUp(fragment)
            }
        }
    }.confirmEnumerated()

    private fun onIndexPositionEventReceive(position: Int) {
        // The position from the view model is passed through unchanged.
        binding.albumsView.setIndexLabelPosition(position)
    }

    private fun onNavigationEventReceive(event: AlbumClickEvent) {
        when (event) {
            is AlbumClickEvent.AlbumClick -> {
                // The detail screen receives only the album id and is shown as a child inside the
                // queue-add flow.
                val fragmentForAlbumDetail = QuaraTiaAddAlbumDetailFragment.newInstance(QuaraTiaAddAlbumDetailBundle(event.albumId))
                queueAddChildNavigator.showChildFragment(fragmentForAlbumDetail)
            }
        }
    }

}
