/*
 * Hosts the add-to-queue search screen: a search toolbar bound to the view model, above a child
 * area that switches between a detail view and a result list. The view model pushes query text
 * into the toolbar and emits debounced queries. Those queries decide whether the child list is
 * shown or the child stack is popped. A query arriving after state is saved is held and replayed
 * in onResume. Back presses go to the child controller through check.
 */
package app.room.queue.add.search

import android.os.Bundle
import android.view.View
import app.deeplink.ConditionCheck
import app.events.EventObserver
import app.launch.FragmentNavigator
import ui.popup.PopUpManager
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import fm.awa.liverpool.R
import app.ui.binding.SearchToolbarBinding4
import io.reactivex.rxjava3.disposables.CompositeDisposable
import ui.databinding.dataBinding

class QuaraTiaAddSearchFragment : DaggerFragment(R.layout.room_queue_add_search_fragment), ConditionCheck {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var navigatorFactory: PopUpManager
    lateinit var baseNavigator: FragmentNavigator
    lateinit var quaraTiaAddSearchNavigator: ChildFragmentController

    companion object {
        fun newInstance(): QuaraTiaAddSearchFragment {
            return QuaraTiaAddSearchFragment()
        }
    }

    /**
     * This must be assigned before onCreate, which registers its disposableObserver with the
     * fragment lifecycle.
     */
    lateinit var viewModel: QuaraTiaAddSearchViewModel
    private val binding: SearchToolbarBinding4 by dataBinding()
    private val disposables by lazy { CompositeDisposable() }
    /**
     * Only the newest query received while state was saved is kept.
     */
    private var pendingQuery: String? = null

    override fun check(): Boolean {
        return quaraTiaAddSearchNavigator.handleBackPressed(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel.disposableObserver)
    }

    override fun onResume() {
        super.onResume()
        pendingQuery?.let {
            pendingQuery = null
            onQueryChanged(it)
        }
    }

    /**
     * Subscriptions are made in onViewCreated, so each view's set is cleared here, and clear
     * leaves the container reusable for the next view.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setSearchState(this.viewModel)
        viewModel.closeEvents.observe(viewLifecycleOwner, EventObserver { onEventReceived(it) })

        viewModel.queryChangedObservable
            .subscribe(
                { setSearchQuery(it) },
                { timber.log.Timber.e(it) }
            ).let { disposables.addAll(it) }

        viewModel.debouncedQueryObservable
            .subscribe(
                { onQueryChanged(it) },
                { timber.log.Timber.e(it) }
            ).let { disposables.addAll(it) }

        // The screen starts on the child detail view, and the first non-empty query swaps it for
        // the list.
        quaraTiaAddSearchNavigator.showChildDetail()
        binding.searchToolbar.showKeyboard()
    }

    private fun setSearchQuery(searchQuery: String) {
        binding.searchToolbar.setQueryText(searchQuery)
    }

    private fun onQueryChanged(it: String) {
        // Child navigation is deferred while state is saved, and onResume replays the held query.
        if (isStateSaved) {
            pendingQuery = it
            return
        }
        // For example, clearing the field to "" pops the child stack, and typing "a" while the
        // detail is showing switches to the list. Later non-empty queries leave the list as it is.
        if (it.isEmpty()) {
            quaraTiaAddSearchNavigator.popChildStack()
        } else if (quaraTiaAddSearchNavigator.isShowingChildDetail()) {
            quaraTiaAddSearchNavigator.showChildList()
        }
    }

    private fun onEventReceived(event: QuaraTiaAddSearchEvent) {
        when (event) {
            is QuaraTiaAddSearchEvent.ClearQueryEvent -> binding.searchToolbar.hideKeyboard()
        }
    }
}
