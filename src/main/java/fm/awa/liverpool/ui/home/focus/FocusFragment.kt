/*
 * Shows the focus tab content inside a parent fragment, using a lazy-inflation delegate that
 * supplies the view and its binding. onCreate registers lifecycle observers and passes an optional
 * scroll target from the arguments to the focus view model. onCreateView detaches the supplied
 * view from any old parent before returning it. Pause and resume are forwarded to the delegate.
 * Back presses first scroll the list to the top and are only passed on once it is already there.
 */
package fm.awa.liverpool.ui.home.focus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import backpress.BackPressHandler
import databinding.FocusContentBinding
import delegate.FragmentValueDelegate
import app.events.EventObserver
import feature.FocusFeature
import fm.awa.common.extension.orFalse
import fm.awa.data.logging.dto.ScreenLogContent
import focusscreen.BaseFocusFragment
import focusscreen.FocusEventHandler
import helper.NavigationHelper
import app.feed.ui.HomeViewModel
import home.LazyInflateReleaser
import inflatefactory.LazyInflateFactory
import javax.inject.Inject
import lazyinflate.LazyInflateDelegate
import logging.LoggingLifecycleObserver
import logging.ScreenLoggable
import navigator.ContentNavigator
import screen.ScreenFragment
import screenlog.ScreenType
import timber.log.Timber

class FocusFragment : BaseFocusFragment(), ScreenFragment, BackPressHandler, ScreenLoggable {
    @set:Inject
    lateinit var contentNavigator: ContentNavigator

    @set:Inject
    lateinit var focusFeature: FocusFeature

    @set:Inject
    lateinit var navigationHelper: NavigationHelper

    @set:Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    private val screen = ScreenType.FOCUS

    /**
     * Supplies the content view and its binding. The view it returns can still have a parent,
     * which onCreateView has to handle.
     */
    private val lazyInflateDelegate: LazyInflateDelegate by FragmentValueDelegate(
        2131624250,
        LazyInflateFactory(15, this),
        LazyInflateReleaser(),
    )

    /**
     * Scoped to the parent fragment, so it shares that fragment's HomeViewModel instance.
     * requireParentFragment throws if this fragment is not nested in another.
     */
    private val viewModel: HomeViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val focusViewModel: FocusViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.run {
            addObserver(focusViewModel.lifecycleObserver)
            addObserver(loggingLifecycleObserver)
        }

        // Null when there are no arguments, no bundle under the key, or no target in the bundle.
        focusViewModel.focusScrollTarget = arguments?.getParcelable<FocusBundle>(KEY_BUNDLE)?.scrollTarget
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = lazyInflateDelegate.inflate(inflater, container)

        // The inflated view may still be attached to a previous parent
        (view.parent as? ViewGroup)?.run {
            // A failed removal is only logged, and the view is still returned.
            try {
                removeView(view)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        return view
    }

    override fun onPause() {
        super.onPause()

        // The delegate is told about pause and resume so it can track whether the fragment is in
        // the foreground.
        lazyInflateDelegate.setResumed(false)
    }

    override fun onResume() {
        super.onResume()

        lazyInflateDelegate.setResumed(true)
    }

    /**
     * No content is attached to this screen's log entry.
     */
    override fun screenLogContent(): ScreenLogContent? = null

    /**
     * Returning true consumes the back press. With the first fully visible item at position 3, the
     * check gives false, so the list scrolls to 0 and true is returned. At position 0 the check
     * gives true and false is returned. With no binding the value is null, which also returns
     * false. If no item is fully visible, the position is -1, so the list scrolls.
     */
    override fun onBack(): Boolean {
        // Scrolls the list back to the top unless it is already there
        val isScrolledToTop = (lazyInflateDelegate.binding as FocusContentBinding?)
            ?.portFocusView
            ?.let { it.controller.layoutManager.findFirstCompletelyVisibleItemPosition() == 0 }
        // The value is a nullable Boolean, so only an explicit false triggers the scroll, and null
        // falls through.
        if (isScrolledToTop == false) {
            (lazyInflateDelegate.binding as FocusContentBinding?)
                ?.portFocusView
                ?.let { it.binding.recyclerView.smoothScrollToPosition(0) }
            return true
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(focusViewModel) {
            // Both observers end with the view lifecycle, so a recreated view gets fresh ones.
            navigationEvent.observe(viewLifecycleOwner, EventObserver(FocusEventHandler(0, this@FocusFragment)))
            appIndexEvent.observe(viewLifecycleOwner, EventObserver(FocusEventHandler(1, this@FocusFragment)))
        }
    }

    override fun screenType(): ScreenType = screen

    companion object {
        /**
         * The argument key under which the FocusBundle carrying the scroll target is read.
         */
        private const val KEY_BUNDLE = "key_bundle"
    }
}
