/*
 * Hosts the charts detail screen. It inflates one data binding, keeps it, and hands it the
 * ViewModel. On each view creation it passes the parcelled bundle from arguments to the
 * ViewModel's load. Navigation events from the ViewModel are observed with the view lifecycle and
 * become either an added user profile fragment or a scroll of the detail list. After the first
 * onViewCreated a flag is written into arguments, so later view recreations load without asking
 * for a scroll.
 */
package app.lanmerix.charts.detail

import fm.awa.liverpool.ui.lanmerix_charts.detail.LanmerixChartsDetailBundle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.common.extension.orFalse
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.LanmerixChartsDetailBinding
import app.events.EventObserver
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import app.ranking.userlist.UserProfileNavigator
import javax.inject.Inject

class LanmerixChartsDetailFragment : DaggerFragment(),
    Marker,
    ScreenLogProvider {
    override val screenLogSource = ScreenId.LANMERIX_CHARTS_DETAIL

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var userProfileRouter: UserProfileNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Lazy so the injected factory is ready; it is first read in onCreate, after DaggerFragment
     * has injected in onAttach.
     */
    private val viewModel: LanmerixChartsDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[LanmerixChartsDetailViewModel::class.java]
    }

    /**
     * Never cleared in this class, so onCreateView reuses the same binding and its root when the
     * view is created again.
     */
    private var binding: LanmerixChartsDetailBinding? = null

    companion object {

        /**
         * Stores the bundle under KEY_BUNDLE; it is read back from arguments in onViewCreated and
         * for the screen log.
         */
        fun newInstance(bundle: LanmerixChartsDetailBundle): LanmerixChartsDetailFragment =
                LanmerixChartsDetailFragment()
                        .also {
                            it.arguments = Bundle().also { args ->
                                args.putParcelable(KEY_BUNDLE, bundle)
                            }
                        }

        private const val KEY_BUNDLE = "key_bundle"
        /**
         * Kept in arguments rather than a field, so it survives recreation together with the
         * arguments.
         */
        private const val KEY_INITIALIZED = "key_initialized"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel sets up its subscriptions in its onStart, which relies on this observer
        // being on the fragment lifecycle.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // When a binding already exists its root is returned instead of inflating again.
        // attachToParent is false because the fragment manager adds the returned view itself.
        return binding.let {
            if (it == null) {
                DataBindingUtil
                        .inflate<LanmerixChartsDetailBinding>(
                                inflater,
                                R.layout.lanmerix_charts_detail_fragment,
                                container,
                                false
                        )
                        .apply {
                            binding = this
                        }
                        .root
            } else {
                it.root
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.setViewModel(viewModel)

        // Observed with viewLifecycleOwner, so the observer is removed when this view is destroyed
        // and a recreated view registers a new one.
        viewModel.navigation.observe(viewLifecycleOwner, EventObserver(this@LanmerixChartsDetailFragment::onNavigationEventReceive))
        // Scrolling to the target lanmerix is requested only before the arguments are marked initialized
        arguments?.getParcelable<LanmerixChartsDetailBundle>(KEY_BUNDLE)?.let { bundle ->
            viewModel.load(bundle, !(arguments?.getBoolean(KEY_INITIALIZED, false)).orFalse())
        }

        // Written after load, so the first onViewCreated passes shouldScroll = !false = true and
        // every later one passes !true = false.
        arguments?.putBoolean(KEY_INITIALIZED, true)
    }

    private fun onNavigationEventReceive(navigation: LanmerixChartsDetailNavigation) {
        when (navigation) {
            is LanmerixChartsDetailNavigation.ToUserProfile -> navigateToUserProfile(navigation)
            is LanmerixChartsDetailNavigation.ScrollToLanmerix -> scrollToLanmerix(navigation)
        }
    }

    private fun navigateToUserProfile(navigation: LanmerixChartsDetailNavigation.ToUserProfile) {
        val fragment = userProfileRouter.createProfileFragment(navigation.userId)
        contentNavigator.add(fragment)
    }

    private fun scrollToLanmerix(navigation: LanmerixChartsDetailNavigation.ScrollToLanmerix) {
        binding?.detailView?.scrollToPosition(navigation.lanmerixPosition)
    }

    /**
     * Logged as genre content only when the bundle, its chart and its genreId are all present;
     * otherwise null.
     */
    override val screenLogContent: ScreenLogContent? get() =
        arguments?.getParcelable<LanmerixChartsDetailBundle>(KEY_BUNDLE)
            ?.lanmerixChartId?.genreId
            ?.let { ScreenLogContent.ForGenre(it) }
}
