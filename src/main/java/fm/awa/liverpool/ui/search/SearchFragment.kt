/*
 * Runs the search screen. It sends view model events to the search navigator and the track menu,
 * keeps the typed query across recreation through the saved state, and adds the entry child
 * fragment the first time there is no current child. The soft keyboard opens on the first resume
 * only if no content navigation has been reported by then, and it closes on every stop. Back
 * presses go to the search navigator, and they are intercepted whenever the current child is not
 * the entry fragment.
 */
package fm.awa.liverpool.ui.search

import app.playlist.addsearch.SearchEvent

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import backpress.BackPressInterceptor

import childnav.ChildNavigationHost

import dagger.hilt.android.AndroidEntryPoint

import fm.awa.common.extension.orFalse
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.common_ui.share.ShareDelegate
import app.ui.binding.SearchToolbarBinding3
import fm.awa.liverpool.ui.search.entry.SearchEntryBundle
import app.track.menu.TrackMenuLauncher
import fm.awa.liverpool.ui.track.menu.TrackMenuResult

import fragmentext.addOnBackPressedCallback
import fragmentext.autoCleared
import ui.databinding.dataBinding

import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import app.events.EventObserver

import navigator.ContentNavigator
import navigator.ExternalNavigator
import navigator.ModalNavigator
import navigator.ModalRouter

import popup.PopUpNavigator

import screen.Screen

import screenlog.LoggingLifecycleObserver
import screenlog.LoggingScreen

import app.search.entry.SearchEntryFragment

import searchui.SearchFragmentArgs
import searchui.SearchNavigator
import searchui.SearchViewModel

import share.ShareDelegateOwner

import sharing.ShareDelegateProperty

import timber.log.Timber

import trackmenu.TrackMenuResultHandler

@AndroidEntryPoint
class SearchFragment : Fragment(), ShareDelegateOwner, TrackMenuResultHandler, BackPressInterceptor, ChildNavigationHost, LoggingScreen {
    @Inject lateinit var searchNavigator: SearchNavigator
    @Inject override lateinit var contentNavigator: ContentNavigator
    @Inject override lateinit var modalNavigator: ModalNavigator
    @Inject override lateinit var modalRouter: ModalRouter
    @Inject override lateinit var popUpNavigator: PopUpNavigator
    @Inject override lateinit var externalNavigator: ExternalNavigator
    @Inject lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screen: Screen = Screen.SEARCH

    private val args: SearchFragmentArgs by navArgs()

    private val viewModel: SearchViewModel by viewModels()
    private val binding: SearchToolbarBinding3 by dataBinding()
    /**
     * Cleared, not disposed, in both onDestroyView and onDestroy, so the same container can take
     * the new subscriptions that onViewCreated adds when the view is recreated.
     */
    private val disposables by lazy { CompositeDisposable() }
    private val trackMenu: TrackMenuLauncher by autoCleared()
    override val shareDelegate: ShareDelegate by ShareDelegateProperty()
    /**
     * Called by contentNavigator on navigation. It turns off the pending keyboard request, so
     * coming back from another screen does not reopen the keyboard. The flag it reads is looked up
     * at call time, so its later declaration is fine.
     */
    private val navigationListener = { shouldShowKeyboard.set(false) }
    /**
     * Starts true and is consumed by getAndSet in onResume, so the keyboard is requested at most
     * once per fragment instance.
     */
    private val shouldShowKeyboard = AtomicBoolean(true)

    override val screenLogContent: ScreenLogContent?
        get() = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)

        // The callback is tied to this fragment's lifecycle, and every back press it receives goes
        // to searchNavigator.back().
        requireActivity().addOnBackPressedCallback(this) {
            searchNavigator.back()
        }

        // Restores only when the view model has no query. A view model that survived keeps its
        // current query instead of taking the older saved one.
        if (bundle != null && viewModel.query == null) {
            bundle.getString(KEY_SEARCH_QUERY)?.let {
                viewModel.restoreQuery(it)
            }
        }
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        disposables.clear()
        contentNavigator.removeOnNavigateListener(navigationListener)
        super.onDestroy()
    }

    /**
     * The key is written only for a non-null query, so onCreate finds nothing to restore when the
     * query was null.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        val query = viewModel.query
        if (query != null) bundle.putString(KEY_SEARCH_QUERY, query)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        contentNavigator.addOnNavigateListener(navigationListener)

        binding.viewModel = viewModel
        binding.executePendingBindings()

        viewModel.searchEvent.observe(viewLifecycleOwner, EventObserver(::onSearchEventReceived))

        // Errors are logged through Timber instead of ending in an unhandled error. hide()
        // subscribes through an observable that does not expose the view model's source.
        val segmentedControlDisposable = viewModel.segmentedControlEvent.hide()
            .subscribe({ searchNavigator.selectSegment(it) }, Timber.Forest::e)
        disposables.add(segmentedControlDisposable)

        val optionMenuDisposable = viewModel.optionMenuEvent.hide()
            .subscribe({ trackMenu.show(it) }, Timber.Forest::e)
        disposables.add(optionMenuDisposable)

        // The search bundle from the arguments is handed to the entry screen only once
        val searchBundle = args.searchBundle
        val entryBundle = if (searchBundle != null && !arguments?.getBoolean(KEY_SEARCH_INIT, false).orFalse()) {
            SearchEntryBundle(searchBundle.artistId, searchBundle.trackId)
        } else null
        arguments?.putBoolean(KEY_SEARCH_INIT, true)

        with(searchNavigator) {
            // Adds the entry fragment only when the navigator reports no current child, so a
            // restored child fragment is not replaced.
            if (currentFragment == null) {
                val fragmentManager = fragment.childFragmentManager
                val transaction = fragmentManager.beginTransaction()
                val entryFragment: Fragment = SearchEntryFragment()
                if (entryBundle != null) {
                    entryFragment.arguments = bundleOf("key_bundle" to entryBundle)
                }
                transaction.replace(
                    2131428580,
                    entryFragment,
                    "${SearchNavigator::class.java.name}:${SearchEntryFragment::class.java.name}"
                )
                transaction.commit()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (shouldShowKeyboard.getAndSet(false)) {
            val edit = binding.toolbar
            val inputMethodManager = edit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(edit.binding.searchInput.findFocus(), 0)
        }
    }

    override fun onStop() {
        val edit = binding.toolbar
        val inputMethodManager = edit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard on every stop, using the search input's window token.
        inputMethodManager.hideSoftInputFromWindow(edit.binding.searchInput.windowToken, 0)
        super.onStop()
    }

    private fun onSearchEventReceived(event: SearchEvent) {
        searchNavigator.navigate(event)
    }

    override fun onModalEvent(event: TrackMenuResult.ModalEvent) {
        super.onModalEvent(event)
    }

    override fun onNavigation(navigation: TrackMenuResult.Navigation) {
        super.onNavigation(navigation)
    }

    override fun shouldInterceptBackPress(): Boolean {
        // True for any child other than the entry fragment, including a null child, so the
        // fragment handles back itself. False at the entry screen.
        return (searchNavigator.currentFragment is SearchEntryFragment).not()
    }

    companion object {
        private const val KEY_SEARCH_QUERY = "key.search.query"
        private const val KEY_SEARCH_INIT = "key_initialized"
    }
}
