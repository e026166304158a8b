/*
 * Hosts the room-request search screen by binding the toolbar to the view model and switching
 * child screens as queries arrive. Text pushed by the view model is copied into the toolbar.
 * Debounced queries decide through the navigator which child fragment is shown. The view model's
 * lifecycle observer is added in onCreate, before the view subscribes to its streams in
 * onViewCreated. View subscriptions are held in one CompositeDisposable that is cleared with the
 * view. Back presses reach the navigator through check().
 */
package app.wire.player

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import ui.databinding.dataBinding
import fm.awa.liverpool.R
import app.ui.binding.SearchToolbarBinding2
import app.events.EventObserver
import app.launch.FragmentNavigator
import app.deeplink.ConditionCheck
import app.deeplink.MainUiMarker
import app.inview.InViewOwner
import ui.popup.PopUpManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

class RoomRequestSearchFragment : dagger.android.support.DaggerFragment(R.layout.room_request_search_fragment), MainUiMarker,
    ConditionCheck {

    lateinit var viewModel: RoomRequestSearchViewModel
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var toolbarController: FragmentNavigator
    lateinit var navigationController: PopUpManager
    lateinit var loggingLifecycleObserver: InViewOwner
    lateinit var roomRequestSearchNavigator: RoomRequestSearchNavigator

    private val bindingProperty = dataBinding<SearchToolbarBinding2>()
    private val binding: SearchToolbarBinding2 by bindingProperty
    private val disposables: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    companion object {

        fun create(): RoomRequestSearchFragment {
            return RoomRequestSearchFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding the view model's observer here ties the view model's own subscriptions, including
        // the query debounce pipeline, to this fragment's lifecycle.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setSearchHandler(viewModel)
        // Observed with viewLifecycleOwner, so events stop being delivered once the view is
        // destroyed.
        viewModel.eventSubject.observe(viewLifecycleOwner, EventObserver(::onEventReceived))
        disposables.addAll(viewModel.searchTextRequests
            .subscribe({
                binding.searchToolbarView.setQueryText(it)
            }, {
                Timber.d(it)
            }))

        // The debounced source replays its latest query to each new subscriber, so a recreated
        // view gets the last query at once. An empty query pops back toward the entry screen. A
        // non-empty query swaps the entry fragment for the result fragment only while the entry
        // fragment is shown, so later queries add no further back-stack entries.
        disposables.addAll(viewModel.debouncedQueryProcessor
            .subscribe({ query ->
                if (query.isEmpty()) {
                    roomRequestSearchNavigator.popChildFragment()
                } else {
                    if (roomRequestSearchNavigator.isResultsShown()) {
                        roomRequestSearchNavigator.showSuggestions()
                    }
                }
            }, {
                Timber.d(it)
            }))

        // This does nothing if childContent already holds a fragment, such as one restored by the
        // fragment manager.
        roomRequestSearchNavigator.showResults()
        binding.searchToolbarView.showKeyboard()
    }

    private fun onEventReceived(event: RoomRequestSearchEvent) {
        when (event) {
            is RoomRequestSearchEvent.ClearEvent -> {
                binding.searchToolbarView.hideKeyboard()
            }
        }
    }

    override fun onDestroyView() {
        // clear() rather than dispose() keeps the lazily created composite usable when the view is
        // created again for the same fragment instance.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onStop() {
        binding.searchToolbarView.hideKeyboard()
        super.onStop()
    }
    override fun check(): Boolean {
        // Returns true when a child fragment or a back-stack pop consumed the back press.
        return roomRequestSearchNavigator.handleBackPressed(false)
    }
}
