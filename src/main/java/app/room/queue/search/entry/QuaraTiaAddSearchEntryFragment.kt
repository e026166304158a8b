/*
 * Hosts the search-entry screen for adding to a room queue. It gets its view model from the
 * injected factory and attaches the view model's disposable observer and the in-view logging
 * observer to its lifecycle in onCreate. Once the view exists, it hands the view model to the data
 * binding. Screen logs use a fixed screen id, with content read from the view model.
 */
package app.room.queue.search.entry

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.PlayerActionBinding
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.PopUpManager
import javax.inject.Inject

class QuaraTiaAddSearchEntryFragment : dagger.android.support.DaggerFragment(
    R.layout.room_queue_add_search_entry_fragment,
), ScreenLogProvider {

    override val screenLogSource = ScreenId.ROOM_QUEUE_ADD_SEARCH

    /**
     * Reading this creates the view model through the lazy delegate, so it needs viewModelFactory
     * to be injected already.
     */
    override val screenLogContent: ScreenLogContent
        get() = viewModel.screenLogContent

    companion object {
        fun newInstance() = QuaraTiaAddSearchEntryFragment()
    }

    private val binding: PlayerActionBinding by dataBinding()

    /**
     * Lazy, so the factory is read on first use, after dagger.android has injected the fields in
     * onAttach.
     */
    private val viewModel: QuaraTiaAddSearchEntryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(QuaraTiaAddSearchEntryViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsHelper: FragmentNavigator

    @Inject
    lateinit var dialogHelper: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding the observer here lets the view model's onCreate and onStart hooks, which receive
        // the disposables they fill, follow this fragment's lifecycle.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound here rather than in onCreate because the binding belongs to the view, which only
        // exists from this point.
        binding.setState(viewModel)
    }
}
