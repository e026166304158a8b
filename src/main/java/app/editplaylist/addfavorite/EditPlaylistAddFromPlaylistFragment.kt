/*
 * Backs the screen for choosing favorite playlists to add to a playlist being edited. It inflates
 * a data-bound layout, gives it the view model, and turns the view model's one-shot events into UI
 * actions. In onCreate it registers the view model's disposable observer and the logging observer
 * on the fragment lifecycle, so the view model's subscriptions follow the fragment's start and
 * stop. Once the view exists, it observes navigation, dialog and index-position events: opening a
 * playlist detail pushes an add fragment through the navigator, and a sort request queues a sort
 * dialog with the current setting.
 */
package app.editplaylist.addfavorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.deeplink.MainUiMarker
import app.ui.player.trackline.EditPlaylistAddNavigator
import app.playlist.addpreview.EditPlaylistAddFragment
import app.events.EventObserver
import app.favorite.sortdialog.FavoritesSortDialogFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.ui.binding.EditPlaylistAddFromPlaylistBinding
import ui.popup.PopUpManager
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.edit_playlist.add.playlist.detail.EditPlaylistAddFromPlaylistDetailBundle
import fm.awa.liverpool.ui.favorite.sort.FavoritesSortDialogBundle
import javax.inject.Inject

class EditPlaylistAddFromPlaylistFragment : DaggerFragment(), MainUiMarker, ScreenLogProvider {


    companion object FragmentFactory {

        fun newInstance(): EditPlaylistAddFromPlaylistFragment = EditPlaylistAddFromPlaylistFragment().apply {

        }
    }

    /**
     * Kept across view re-creation; onCreateView reuses the first inflated binding instead of
     * inflating again.
     */
    private var binding: EditPlaylistAddFromPlaylistBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var editPlaylistAddNavigator: EditPlaylistAddNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * No extra content is logged; only screenLogSource identifies the screen.
     */
    override val screenLogContent: ScreenLogContent? = null

    override val screenLogSource: ScreenId
        get() = ScreenId.PLAYLIST_EDIT_SELECT_FAVORITE_PLAYLIST

    /**
     * First read in onCreate, after DaggerFragment has injected viewModelFactory in onAttach;
     * scoped to this fragment, so the same instance survives configuration changes.
     */
    private val viewModel: EditPlaylistAddFromPlaylistViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EditPlaylistAddFromPlaylistViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model's observer lets its onStart and onStop run with this
        // fragment's lifecycle, which starts and stops the playlist queries.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When a binding already exists, the elvis keeps it and skips inflation, so the same root
        // view is returned again.
        binding = binding ?: DataBindingUtil.inflate<EditPlaylistAddFromPlaylistBinding>(
            inflater, R.layout.edit_playlist_add_from_playlist_fragment, container, false).apply {

        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is bound before any event observers are attached, so the layout can call
        // listener methods as soon as it renders.
        binding?.addModel = viewModel
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a re-created view does not get duplicate handlers.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        viewModel.indexPositionEvents.observe(viewLifecycleOwner, EventObserver(::onIndexPositionEventReceive))
    }

    /**
     * The as? cast yields null when the list view does not implement IndexLabelView, and then the
     * position is dropped.
     */
    private fun onIndexPositionEventReceive(position: Int) {
        (binding?.addFromPlaylistView as? IndexLabelView)?.setIndexLabelPosition(position)
    }

    private fun onNavigationEventReceive(navigation: EditPlaylistAddFromPlaylistNavigation) {
        when (navigation) {
            is EditPlaylistAddFromPlaylistNavigation.OpenPlaylistDetail -> {
                val bundle = EditPlaylistAddFromPlaylistDetailBundle(navigation.playlistId)
                // The detail bundle carries only the playlist id from the event.
                editPlaylistAddNavigator.addFragment(EditPlaylistAddFragment.newInstance(bundle))
            }
        }

    }

    private fun onDialogEventReceive(dialogEvent: EditPlaylistAddFromPlaylistDialogEvent) {
        when (dialogEvent) {
            is EditPlaylistAddFromPlaylistDialogEvent.ShowSortDialog -> {
                // Runs only while the fragment is attached to an activity; otherwise the sort
                // request is dropped.
                activity?.let {
                    val bundle = FavoritesSortDialogBundle(dialogEvent.setting)
                    popUpNavigator.enqueuePopUp(FavoritesSortDialogFragment.newInstance(bundle))
                }
            }
        }
    }
}
