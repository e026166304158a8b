/*
 * Connects the room queue add favorite-track screen's data-bound layout to its view model and
 * turns the view model's one-shot events into UI actions. In onCreate it registers the view
 * model's disposable observer and the logging observer on the fragment lifecycle. In onViewCreated
 * it binds the view model as view data and observes three event streams. Sort requests become a
 * queued sort dialog popup, and index positions scroll the track list.
 */
package app.favorite.track.sort

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.QuaraTiaAddFavoriteTracksBinding
import app.events.EventObserver
import app.launch.FragmentNavigator
import fm.awa.liverpool.ui.favorite.sort.FavoritesSortDialogBundle
import app.favorite.sortdialog.FavoritesSortDialogFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.PopUpManager
import ui.databinding.dataBinding
import javax.inject.Inject

class QuaraTiaAddFavoriteTracksFragment : dagger.android.support.DaggerFragment(R.layout.room_queue_add_favorite_tracks_fragment), ScreenLogProvider {

    override val screenLogSource: ScreenId = ScreenId.ROOM_QUEUE_ADD_FAVORITE_TRACK

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first use, which must come after injection has set viewModelFactory.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[QuaraTiaAddFavoriteTracksViewModel::class.java] }

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Read through the view model, so the room id in the log content is the current one each time
     * it is read.
     */
    override val screenLogContent: ScreenLogContent
        get() = viewModel.screenLogContent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, before the first onStart, so the view model's lifecycle
        // callbacks run with this fragment's lifecycle.
        lifecycle.apply {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    private val binding: QuaraTiaAddFavoriteTracksBinding by dataBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewData = viewModel

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not get a second set.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))

        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))

        viewModel.indexPositionEvents.observe(viewLifecycleOwner, EventObserver(::onIndexPositionEventReceive))
    }

    private fun onDialogEventReceive(event: SortDialogState) {
        when (event) {
            is SortDialogState.SortDialog -> {
                // The dialog is only enqueued while attached to an activity; otherwise the request
                // is dropped.
                activity?.let {
                    FavoritesSortDialogBundle(event.sortSetting)
                            .let(FavoritesSortDialogFragment::newInstance)
                            .run(popUpNavigator::enqueuePopUp)
                }
            }
        }.confirmEnumerated()
    }

    private fun onIndexPositionEventReceive(labelPosition: Int) {
        // The position comes from the view model's index lookup.
        binding.tracksView.setIndexLabelPosition(labelPosition)
    }

    private fun onNavigationEventReceive(event: QuaraTiaAddFavoriteTracksNavigation) {}

    companion object {
        fun newInstance() = QuaraTiaAddFavoriteTracksFragment()
    }
}
