/*
 * Hosts a search toolbar above a child fragment container and switches child screens as the query
 * settles. The view model supplies one-shot events, text for the toolbar and debounced queries.
 * The fragment reacts to each and leaves child transactions to SearchNavigator. Per-view
 * subscriptions sit in a container that is cleared with the view. check() lets visible children
 * handle a back request before the child back stack is popped.
 */
package app.playlist.addsearch

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import dagger.android.support.DaggerFragment
import fm.awa.liverpool.R
import app.ui.binding.EditSearchToolbarBinding4
import app.events.EventObserver
import app.analytics.tracking.AnalyticsLogger
import fm.awa.liverpool.ui.common.navigation.NavigationHost
import app.inview.InViewOwner
import app.deeplink.ConditionCheck
import app.deeplink.MainUiMarker
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class EditPlaylistAddFromSearchFragment : DaggerFragment(R.layout.edit_playlist_add_from_search_fragment), MainUiMarker, ConditionCheck {

    //region View models

    @Inject
    lateinit var viewModel: EditPlaylistAddFromSearchViewModel

    //endregion

    @Inject
    lateinit var searchNavigator: SearchNavigator

    @Inject
    lateinit var navigationHost: NavigationHost

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private val binding: EditSearchToolbarBinding4 by dataBinding()

    /**
     * Only ever cleared, not disposed, so it stays usable for the subscriptions a recreated view
     * adds.
     */
    private val disposables: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    companion object {

        fun newInstance(): EditPlaylistAddFromSearchFragment {
            return EditPlaylistAddFromSearchFragment()
        }
    }

    //region lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.run {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onStop() {
        binding.toolbar.hideKeyboard()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setSearchItem(viewModel)
        viewModel.eventSubject.observe(viewLifecycleOwner, EventObserver<SearchEvent> {
            dispatchEvent(it)
        })

        viewModel.searchTextRequest.subscribe({
            applySearchQuery(it)
        }, { Timber.d(it) })
            .let { disposables.add(it) }

        // debouncedQuery replays its latest value, so a recreated view re-applies the settled
        // query at once.
        viewModel.debouncedQuery.subscribe({
            onSearchTextDebounced(it)
        }, { Timber.d(it) })
            .let { disposables.add(it) }

        // This does nothing when the container already holds a child, so a restored child screen
        // is kept.
        searchNavigator.showSearch()
        binding.toolbar.showKeyboard()
    }

    //endregion

    private fun applySearchQuery(query: String) {
        binding.toolbar.setQueryText(query)
    }

    /**
     * Example: "ab" while the entry screen shows pushes the results screen, and clearing to ""
     * pops back to the entry. A non-empty query while results show changes nothing here.
     */
    private fun onSearchTextDebounced(query: String) {
        when {
            query.isEmpty() -> searchNavigator.popBack()
            searchNavigator.isSearchShown() -> searchNavigator.showSeeAll()
        }
    }

    private fun dispatchEvent(event: SearchEvent) {
        when (event) {
            is SearchEvent.ClearSearchEvent -> binding.toolbar.hideKeyboard()
        }
    }

    /**
     * Children are scanned newest first. True means the request was consumed, either by one of
     * them or by popping one child back stack entry.
     */
    override fun check(): Boolean {
        val rootChildren = childFragmentManager.fragments.reversed()
        for (child in rootChildren) {
            if (child.isVisible
                && child is ConditionCheck
                && child.check()
            ) {
                return true
            }
        }
        return if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStackImmediate()
            true
        } else {
            false
        }
    }
}
