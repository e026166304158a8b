package fm.awa.liverpool.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import callback.HomeActivityCallback
import contentnavigator.DefaultContentNavigator
import databinding.HomeFragmentBinding
import app.events.EventObserver
import app.deeplink.MainViewModel
import fm.awa.liverpool.ui.promotion.trial_end.TrialEndResult
import fm.awa.liverpool.ui.track.menu.TrackMenuDelegate
import fm.awa.liverpool.ui.track.menu.TrackMenuResult
import fm.awa.liverpool.ui.track.menu.TrackMenuResultHandler
import fragmentext.registerActivityCallback
import fragmentext.viewBinding2
import fragmentext.viewLifecycleValue
import home.BaseHomeFragment
import home.HomeEventHandler
import home.HomeFragmentArgs
import app.feed.ui.HomeTab
import app.feed.ui.HomeViewModel
import home.TrialEndResultListener
import hometab.HomeTabNavigator
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import listener.NavigatorCallback
import navigator.ContentNavigator
import navigator.ExternalNavigator
import navigator.ModalNavigator
import navigator.ModalRouter
import page.PageNavigator
import popup.PopUpNavigator
import screen.ScreenFragment
import share.ShareDelegate
import share.ShareDelegateOwner
import sharedelegate.LazyShareDelegate
import trackmenu.TrackMenuOwner

class HomeFragment : BaseHomeFragment(), ShareDelegateOwner, ScreenFragment, TrackMenuOwner {
    private val viewModel: HomeViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    private val binding: HomeFragmentBinding by viewBinding2()

    private val trackMenu: TrackMenuDelegate by viewLifecycleValue()
    override val shareDelegate: ShareDelegate by LazyShareDelegate()

    private val navArgs by navArgs<HomeFragmentArgs>()
    private var isFirstLaunch: Boolean = false

    @set:Inject
    override lateinit var contentNavigator: ContentNavigator

    @set:Inject
    override lateinit var modalNavigator: ModalNavigator

    @set:Inject
    override lateinit var modalRouter: ModalRouter

    @set:Inject
    override lateinit var popUpNavigator: PopUpNavigator

    @set:Inject
    override lateinit var externalNavigator: ExternalNavigator

    @set:Inject
    lateinit var pageNavigator: PageNavigator

    @set:Inject
    lateinit var homeTabNavigator: HomeTabNavigator

    /**
     * One instance is kept for the fragment's lifetime so removeListener in onDestroyView removes
     * the exact object that addListener registered.
     */
    private val backPressCallback = NavigatorCallback(17, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModel = viewModel

        lifecycle.addObserver(viewModel.pageLayoutOptionLifecycleObserver)

        // True only for a fresh creation; after recreation from saved state it is false.
        isFirstLaunch = (savedInstanceState == null)

        val bundle = navArgs.bundle
        viewModel.homeBundle = bundle
        viewModel.isFirstLaunch = isFirstLaunch
        // No requested tab means the "For You" tab is shown
        viewModel.isForYouSelected.set(bundle?.tab == null || bundle.tab == HomeTab.FOR_YOU)

        registerActivityCallback(u0(), this, HomeActivityCallback(15, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (contentNavigator as DefaultContentNavigator).addListener(backPressCallback)

        postponeEnterTransition(700L, TimeUnit.MILLISECONDS)

        // The flag is handed to the adapter once and then cleared. A view rebuilt later without
        // onCreate running again, as when returning from the back stack, then gets false.
        val pagerAdapter = HomePagerAdapter(this, navArgs.bundle, isFirstLaunch)
        isFirstLaunch = false

        binding.run {
            viewModel = this@HomeFragment.viewModel
            viewPager.run {
                adapter = pagerAdapter
                // The callback is registered on this view's pager, so it goes away with the view.
                registerOnPageChangeCallback(this@HomeFragment.viewModel.pageChangeCallback)
            }
            // The tabs are bound after the adapter is set so they can read the pages.
            tabLayout.setViewPager(viewPager)
        }

        viewModel.tabsEvent.observe(viewLifecycleOwner, EventObserver(HomeEventHandler(0, this)))
        viewModel.dayOfWeekEvent.observe(viewLifecycleOwner, EventObserver(HomeEventHandler(1, this)))
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(HomeEventHandler(2, this)))
        viewModel.actionEvent.observe(viewLifecycleOwner, EventObserver(HomeEventHandler(3, this)))
    }

    override fun onStart() {
        super.onStart()

        // The listener is tied to this fragment's lifecycle and re-registered on every start.
        // Registering the same request key again replaces the earlier listener.
        setFragmentResultListener(
            TrialEndResult.requestKey(),
            TrialEndResultListener(this),
        )
    }

    override fun onDestroyView() {
        (contentNavigator as DefaultContentNavigator).removeListener(backPressCallback)

        super.onDestroyView()
    }

    override fun onTrackMenuModalEvent(event: TrackMenuResult.ModalEvent) {
        TrackMenuResultHandler.handleModalEvent(event)
    }

    override fun onTrackMenuNavigation(navigation: TrackMenuResult.Navigation) {
        TrackMenuResultHandler.handleNavigation(navigation)
    }
}
