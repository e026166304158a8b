/*
 * Hosts the charts screen: it reads a LanmerixChartsBundle from its arguments, hands it to the
 * view model, binds the view model as presenter of the inflated layout, and turns the view model's
 * navigation events into fragment pushes through contentNavigator. The lifecycle observers added
 * in onCreate are in place before the fragment starts, so the view model's start work and the
 * screen logging follow this fragment. On first creation the enter transition is postponed until
 * the charts view reports an image result, success or error. onFinished installs fade and
 * shared-element transitions and maps shared views onto transition names by position.
 */
package app.lanmerix.charts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.SharedElementCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.LanmerixChartsBinding
import app.events.EventObserver
import app.ui.binding2.ImageCallback
import app.launch.FragmentNavigator
import app.artist.transition.FinishListener
import app.artist.transition.ArtistTransitions as Transitions
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import fm.awa.liverpool.ui.lanmerix_charts.detail.LanmerixChartsBundle
import fm.awa.liverpool.ui.lanmerix_charts.detail.LanmerixChartsDetailBundle
import app.lanmerix.charts.detail.LanmerixChartsDetailFragment
import app.ranking.userlist.UserProfileNavigator
import javax.inject.Inject

class LanmerixChartsFragment : DaggerFragment(), FinishListener, Marker, ScreenLogProvider {

    companion object {
        fun newInstance(bundle: LanmerixChartsBundle): LanmerixChartsFragment =
            LanmerixChartsFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in onCreate; if they differ, onCreate finds
                    // no bundle and applyBundle is never called.
                    putParcelable("key_bundle", bundle)
                }
            }
    }

    //region actions
    private fun onNavigationEventReceive(navigationEvent: LanmerixChartsNavigation) {
        // Keep one branch per LanmerixChartsNavigation subclass so that no event is dropped.
        when (navigationEvent) {
            is LanmerixChartsNavigation.ToUserProfile -> navigateToUserProfile(navigationEvent)
            is LanmerixChartsNavigation.ToLanmerixChartsDetail -> navigateToDetail(navigationEvent)
        }
    }

    /**
     * Builds the profile fragment from the event's user id and adds it on top of the current
     * content.
     */
    fun navigateToUserProfile(action: LanmerixChartsNavigation.ToUserProfile) {
        contentNavigator.addTo(userProfileRouter.createProfileFragment(action.userId))
    }

    /**
     * Wraps the event's PlaylistGenre in a detail bundle so the detail fragment opens for that
     * genre.
     */
    fun navigateToDetail(action: LanmerixChartsNavigation.ToLanmerixChartsDetail) {
        contentNavigator.addTo(
            LanmerixChartsDetailFragment.newInstance(
                LanmerixChartsDetailBundle(action.lanmerixChartId)
            )
        )
    }
    //endregion

    //region lifecycle

    val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(LanmerixChartsViewModel::class.java) }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var userProfileRouter: UserProfileNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Starts as null and nothing in this class assigns it.
     */
    override var screenLogContent: ScreenLogContent? = null
    override val screenLogSource: ScreenId = ScreenId.LANMERIX_CHARTS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments or no parcelable under the key, applyBundle is skipped entirely, so
        // the view model's fallback header image is not applied either.
        val bundle = arguments?.getParcelable<LanmerixChartsBundle>("key_bundle")
        bundle?.let { viewModel.applyBundle(bundle) }

        lifecycle.apply {

            // Added during onCreate, so both observers are registered before the fragment reaches
            // its started state.
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    private var binding: LanmerixChartsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // An existing binding is reused when the view is created again, so the same root view is
        // returned instead of inflating a new layout.
        binding = binding ?: DataBindingUtil.inflate<LanmerixChartsBinding>(inflater, R.layout.lanmerix_charts_fragment, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a fresh start waits for the image; after a restore from saved state the transition
        // is not postponed, so no image callback is needed to release it.
        if (savedInstanceState == null) {
            postponeEnterTransition()
        }
        binding?.setPresenter(viewModel)
        // Observed with the view's lifecycle owner, so events stop reaching this fragment once its
        // view is destroyed.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(this::onNavigationEventReceive))

        // Both outcomes start the postponed transition, so a failed image load does not leave the
        // screen stuck waiting.
        binding?.chartsView?.setImageLoadListener(object : ImageCallback {
            override fun onSuccess() {
                startPostponedEnterTransition()
            }

            override fun onError() {
                startPostponedEnterTransition()
            }
        })
    }
    //endregion lifecycle

    override fun onFinished() {
        val customTransitions = Transitions.FadeSequenceTransitions

        // The same header view fades in on enter and fades out on return.
        val headerTransitionViewId = R.id.textOnImageHeaderView

        enterTransition = customTransitions.createFadeInTransition(headerTransitionViewId)
        sharedElementEnterTransition = customTransitions.createEnterTransition()
        returnTransition = customTransitions.createFadeOutTransition(headerTransitionViewId)
        sharedElementReturnTransition = customTransitions.createExitTransition()

        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                // Pairs shared views with names by index: view 0 gets names[0], and so on; views
                // without a matching name are skipped. With 3 shared views and 2 names, only the
                // first two are mapped, and null names map nothing.
                binding?.chartsView?.sharedViews?.let { views ->
                    views.forEachIndexed { index, sharedElement ->
                        val name = names?.getOrNull(index) ?: return@forEachIndexed
                        sharedElements?.put(name, sharedElement)
                    }
                }
            }
        })
    }
}
