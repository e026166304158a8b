/*
 * Hosts a header and a view pager of tabs, and turns the streams of the home view model and the
 * trial-end view model into navigation, pop-ups, header motion and pager moves. onCreate hands the
 * argument bundle and a first-launch flag to the view model. onViewCreated then wires the pager,
 * the header and the observers, and onDestroyView removes the navigator and page listeners that
 * onViewCreated added. The view model is also the pager's page change listener and the binding's
 * presenter, so user paging and header actions flow back into it. Shared element exit transitions
 * take their views from refs that onShadowsChanged stores and a single mapping consumes.
 */
package app.feed.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.SharedElementCallback
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import app.player.binder.x1.e.o.ArtistWelcomeDialogFragment
import app.player.binder.x1.f.SubscriptionModalFragment
import app.player.injection.playback.TrialEndDialogEvent
import app.player.injection.queue.WebModalFragment
import ui.popup.PopUpManager
import app.share.dialog.ShareLauncher
import app.share.dialog.lazyShareLauncher
import app.track.menu.TrackMenuLauncher
import app.track.menu.TrackMenuListener
import app.track.menu.trackMenuViewModel
import app.ui.binding.HomeHeaderBaseBinding
import app.events.EventObserver
import app.feed.ui.ForYouEffect as HomeEvent
import app.feed.ui.PagerEffect as HomeGuideEvent
import app.feed.ui.PagerCommand as HomeNavigation
import app.ui.review.ReviewFlow
import app.ui.transition.TransitionViewRef
import app.artist.transition.ShadowListener
import app.launch.NoOpTransactionBlock
import ui.swipeguide.SwipeGuide
import app.player.injection.playback.TrialEndViewModel
import app.player.injection.playback.TrialEndDialogFragment
import app.startdiscovery.ui.StartDiscoveryFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.home.HomeBundle
import fm.awa.liverpool.ui.promotion.trial_end.TrialEndDialogBundle
import fm.awa.liverpool.ui.start_discovery.StartDiscoveryBundle
import fm.awa.liverpool.ui.subscription.modal.SubscriptionModalBundle
import fm.awa.liverpool.ui.web.WebModalBundle
import java.util.concurrent.atomic.AtomicReference

class HomeFragment : BaseFragment(), Marker, ShadowListener, TrackMenuListener {
    /**
     * True only between onCreate of a fresh creation and the first onViewCreated, which reads it
     * for the pager adapter and then clears it, so later view recreations build the adapter with
     * enabled false.
     */
    private var isFirstLaunch = false
    /**
     * Read from the "key_bundle" argument in onCreate; null when newInstance received null,
     * because then no arguments are set.
     */
    private var homeBundle: HomeBundle? = null
    /**
     * Must be assigned before onCreate, which registers its disposable observer and passes it the
     * bundle.
     */
    lateinit var viewModel: app.feed.ui.HomeViewModel

    /**
     * Scoped to this fragment and built with the same factory; first accessed in onViewCreated, so
     * viewModelFactory must be set by then.
     */
    private val trialEndViewModel: TrialEndViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(TrialEndViewModel::class.java) }
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val trackMenu: TrackMenuLauncher by trackMenuViewModel { viewModelFactory }
    override val shareDelegate: ShareLauncher by lazyShareLauncher { viewModelFactory }

    override lateinit var contentNavigator: FragmentNavigator
    override lateinit var externalNavigator: AppStoreNavigator
    override lateinit var popUpNavigator: PopUpManager
    /**
     * Kept when the view is destroyed, so onCreateView reuses the inflated layout when the
     * fragment comes back from the back stack.
     */
    private var binding: HomeHeaderBaseBinding? = null
    lateinit var inAppReviewNavigator: ReviewFlow

    /**
     * Created on the first Reset guide event and reused by later events.
     */
    private var headerScrollHelper: SwipeGuide? = null

    /**
     * Holds the refs from the latest onShadowsChanged until the next exit mapping takes them; the
     * atomic get-and-set makes each list be used at most once.
     */
    private val sharedElementViewRefs = AtomicReference<List<TransitionViewRef>?>(null)

    companion object {
        // A non-null bundle is stored under "key_bundle"; with null the fragment gets no
        // arguments, and onCreate reads null back.
        fun newInstance(homeHeaderBundle: HomeBundle?): HomeFragment {
            val fragment = HomeFragment()
            homeHeaderBundle?.let {
                val args = Bundle()
                args.putParcelable("key_bundle", it)
                fragment.arguments = args
            }
            return fragment
        }
    }

    // region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ties the view model's disposables to this fragment's lifecycle rather than the view's,
        // so they outlive view recreation.
        viewModel.let {
            lifecycle.addObserver(it.disposableObserver)
        }
        // Null saved state means a fresh creation rather than a restore.
        isFirstLaunch = savedInstanceState == null
        homeBundle = arguments?.getParcelable("key_bundle")
        viewModel.setHomeBundle(homeBundle, isFirstLaunch)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflates only when no binding is kept, so the same root view is returned after a
        // back-stack return.
        binding = binding ?: DataBindingUtil.inflate<HomeHeaderBaseBinding>(inflater, R.layout.home_fragment, container, false)

        return binding?.root
    }

    override fun onDestroyView() {
        // Pairs with addListener and addOnPageChangeListener in onViewCreated. Without these
        // removals, each view recreation would register the same callbacks again.
        contentNavigator.removeListener(fragmentCallBack)
        binding?.viewPager?.removeOnPageChangeListener(viewModel)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentNavigator.addListener(fragmentCallBack)

        // Start the postponed enter transition once the view is about to be drawn.
        postponeEnterTransition()
        OneShotPreDrawListener.add(view) { startPostponedEnterTransition() }

        // Example: on a fresh start the adapter gets enabled true; on a later view recreation the
        // flag has already been cleared on the next line, so it gets false.
        val pagerAdapter = HomePagerAdapter(childFragmentManager, requireActivity(), homeBundle, enabled = isFirstLaunch)
        isFirstLaunch = false

        binding?.let {
            it.setPresenter(viewModel)
            it.viewPager.apply {
                // A view kept across the back stack keeps its adapter and the tab fragments the
                // saved pager state names; a new adapter would drop them before that state returns.
                if (adapter == null) adapter = pagerAdapter
                // ViewPager clamps limits below one to one, so one page on each side is still
                // kept.
                offscreenPageLimit = 0
                // The view model receives page changes; the listener is removed again in
                // onDestroyView.
                addOnPageChangeListener(viewModel)
            }
            it.headerLayout.setViewPager(it.viewPager)
        }

        // All observers use the view lifecycle, so they stop with the view and are added again on
        // each onViewCreated; the two event streams reach separate onEventReceive overloads chosen
        // by event type.
        viewModel.event.observe(viewLifecycleOwner, EventObserver { onEventReceive(it) })
        viewModel.homeBundleEvents.observe(viewLifecycleOwner, EventObserver { onNavigationEventReceive(it) })
        viewModel.scrollPositionPublisher.observe(viewLifecycleOwner, EventObserver { onHeaderOffsetChangedEventReceive(it) })
        trialEndViewModel.events.observe(viewLifecycleOwner, EventObserver { onEventReceive(it) })
        viewModel.loadingEvents.observe(viewLifecycleOwner, EventObserver { onGuideEventReceive(it) })
    }
    // endregion

    /**
     * Maps the pending view refs to the shared element names on exit.
     */
    override fun onShadowsChanged(viewRefs: List<TransitionViewRef>) {
        sharedElementViewRefs.set(viewRefs)
        val callback = object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                // Takes the refs and clears them, so a later mapping with no new onShadowsChanged
                // leaves sharedElements as the framework passed it.
                val viewRefTmp = sharedElementViewRefs.getAndSet(null)
                // Pairs refs with names by position; a ref whose view is gone or that has no name
                // at its index is skipped. For example, three refs and two names map only the
                // first two.
                viewRefTmp?.forEachIndexed { index, viewRef ->
                    val view = viewRef.getView()
                    if (view != null) {
                        val name = names?.getOrNull(index)
                        if (name != null) {
                            sharedElements?.put(name, view)
                        }
                    }
                }
            }
        }
        // Replaces any earlier exit callback, so only the newest one is active.
        setExitSharedElementCallback(callback)
    }

    fun getLauncher(): ShareLauncher = this.shareDelegate

    // region interfaces
    fun getFragmentNavigator() = contentNavigator

    val appStoreNavigator get() = externalNavigator

    val popUpManager get() = popUpNavigator
    // endregion

    private fun showSubscriptionModal() {
        // Opens the non-yearly subscription modal; reached from Close events and from the
        // trial-end dialog's Dismissed event.
        val bundle = SubscriptionModalBundle(isYearlyCampaign = false)
        val fragment = SubscriptionModalFragment.newInstance(bundle = bundle)
        contentNavigator.add(fragment)
    }

    /**
     * HomeViewModelのホームで発火されるUIイベントの処理
     */
    private fun onEventReceive(event: HomeEvent) {
        // Used as an expression, so Kotlin requires a branch for every event type, and a new type
        // will not compile until it is handled here.
        when (event) {
            is HomeEvent.ToFreeWelcome -> {
                val bundle = WebModalBundle(content = event.content)
                val fragment = WebModalFragment.newInstance(bundle = bundle)
                contentNavigator.add(fragment)
            }
            is HomeEvent.Back -> {
                popUpNavigator.enqueuePopUp(ArtistWelcomeDialogFragment.newInstance())
            }
            is HomeEvent.ToStartDiscovery -> {
                // Not shown on top of a web modal
                if (contentNavigator.findContentFragment() !is WebModalFragment) {
                    val bundle = StartDiscoveryBundle(isFirstView = event.isFirstView)
                    val fragment = StartDiscoveryFragment.newInstance(startDiscoveryBundle = bundle)
                    // Avoids stacking a second discovery screen when one is already the content;
                    // the loading indicator is hidden either way.
                    if (contentNavigator.findContentFragment() !is StartDiscoveryFragment) {
                        contentNavigator.add(fragment, NoOpTransactionBlock)
                    }

                    viewModel.hideLoading()
                }
                // Gives this branch a Unit value, because the if has no else.
                Unit
            }
            is HomeEvent.ToTrialEnd -> {
                val bundle = TrialEndDialogBundle(content = event.content)
                val dialog = TrialEndDialogFragment.FACTORY.newInstance(owner = this, arg = bundle)
                popUpNavigator.enqueuePopUp(dialog)
            }
            is HomeEvent.ToRatingDialog -> {
                // The rating request is sent only when the review flow succeeds; errors are only
                // logged at debug level.
                inAppReviewNavigator.createReviewFlow()
                    .subscribe(
                        { viewModel.requestRating() },
                        timber.log.Timber::d,
                    )
            }
            is HomeEvent.Dismiss -> {
                binding?.headerLayout?.collapse()
            }
            is HomeEvent.Retry -> {
                binding?.headerLayout?.expand()
            }
            is HomeEvent.ScrollPager -> {
                // Converts the item type to a page index and scrolls with animation, unlike the
                // navigation path below, which jumps without it.
                binding?.viewPager?.setCurrentItem(HomePagerAdapter.toPosition(event.pagerItem), true)
            }
            is HomeEvent.Close -> {
                showSubscriptionModal()
            }
            is HomeEvent.ToTrackMenu -> {
                trackMenu.show(this, event.trackId, event.playingFrom)
            }
        }.confirmEnumerated()
    }

    private fun onEventReceive(event: TrialEndDialogEvent) {
        when (event) {
            is TrialEndDialogEvent.Dismissed -> showSubscriptionModal()
        }
    }

    private fun onGuideEventReceive(event: HomeGuideEvent) {
        when (event) {
            is HomeGuideEvent.Reset -> {
                // The guide is created even when the view is gone, but it is shown only when a
                // coordinator layout exists.
                val helper = headerScrollHelper ?: SwipeGuide().also { headerScrollHelper = it }
                val layout = binding?.coordinatorLayout ?: return
                helper.show(layout)
            }
            is HomeGuideEvent.Idle -> {
                // Does nothing until a Reset has created the guide.
                headerScrollHelper?.reset()
            }
        }
    }

    private fun onHeaderOffsetChangedEventReceive(scroll: Int) {
        binding?.headerLayout?.scrollToOffset(scroll)
    }

    private fun onNavigationEventReceive(event: HomeNavigation) {
        // The when has a single branch, which takes the target pager item type from the event.
        val pagerActivateType = when (event) {
            is HomeNavigation.ScrollTo -> event.pagerItemType
        }

        // Defers the jump to the header's next pre-draw and reads the binding again inside,
        // because it may be gone by then.
        binding?.headerLayout?.let { layout ->
            OneShotPreDrawListener.add(layout) {
                val pager = binding?.viewPager ?: return@add
                // Jumps without animation, so the chosen tab appears directly.
                pager.setCurrentItem(HomePagerAdapter.toPosition(pagerActivateType), false)
            }
        }
    }

    /**
     * The content navigator calls this with a fragment and a flag, and the flag is ignored; when
     * the fragment is this home screen, the view model checks again whether start discovery should
     * be shown.
     */
    private val fragmentCallBack: (fragment: Fragment, inDds: Boolean) -> Unit = { fragment: Fragment, _: Boolean ->
        if (fragment is HomeFragment) {
            viewModel.checkStartDiscovery()
        }
    }
}
