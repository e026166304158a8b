/*
 * Shows the successful photo-search result screen: it binds SearchFromPhotoResultViewModel as the
 * layout's presenter and turns the view model's one-shot navigation events into fragment
 * transactions, a modal or external URL opens. Header animation progress is read from the view in
 * onStop, saved as a parcelable State, restored in onCreate and pushed back to the view in
 * onViewCreated. A restored instance also marks the enter animation as already played, so
 * recreation does not replay it. Shared-element views arrive through onShadowsChanged and are
 * consumed by the exit callback when playlist detail replaces this screen.
 */
package fm.awa.liverpool.ui.search.photo.success

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.app.SharedElementCallback
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.artist.transition.ShadowListener
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import app.deeplink.MainUiMarker
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.player.binder.x1.f.SubscriptionModalFragment
import app.player.binder.y1.h.TagDetailFragment
import app.ranking.userlist.UserProfileNavigator
import app.search.photo.result.SearchFromPhotoResultViewModel
import app.search.photo.result.SearchFromPhotoNavigation
import app.ui.transition.TransitionViewRef
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.PortSearchFromPhotoSuccessBinding
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import fm.awa.liverpool.ui.subscription.modal.SubscriptionModalBundle
import fm.awa.liverpool.ui.tag.detail.TagDetailBundle
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import ui.databinding.dataBinding
import ui.popup.PopUpManager

class SearchFromPhotoSuccessFragment :
    DaggerFragment(R.layout.search_from_photo_success_fragment),
    ShadowListener,
    MainUiMarker,
    ScreenLogProvider {

    companion object {
        /**
         * Bundle key under which State is saved and read back.
         */
        private const val STATE = "key_state"

        fun newInstance(): SearchFromPhotoSuccessFragment = SearchFromPhotoSuccessFragment()
    }

    /**
     * Picks the logged screen id from the view model's sealVisible flag at the moment logging
     * reads it.
     */
    override val screenLogSource: ScreenId
        get() = if (viewModel.sealVisible.get()) {
            ScreenId.SEARCH_BY_PHOTO_RESULT_HIDDEN
        } else {
            ScreenId.SEARCH_BY_PHOTO_RESULT_NORMAL
        }
    /**
     * With no keywords nothing is logged; keywords ["cat", "sea"] are logged as "cat,sea".
     */
    override val screenLogContent: ScreenLogContent?
        get() {
            val keywords = viewModel.keywords ?: return null
            return ScreenLogContent.ForSearch(keywords.joinToString(separator = ","))
        }

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var fragmentNavigator: PopUpManager

    @Inject
    lateinit var externalNavigator: AppStoreNavigator

    @Inject
    lateinit var userProfileRouter: UserProfileNavigator

    private val binding by dataBinding<PortSearchFromPhotoSuccessBinding>()

    /**
     * Lazy so the injected factory is read only on first use, which happens in onCreate after
     * DaggerFragment has injected in onAttach.
     */
    private val viewModel: SearchFromPhotoResultViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SearchFromPhotoResultViewModel::class.java)
    }

    /**
     * Becomes true either when the first enter animation is handed out or when state is restored,
     * and stays true.
     */
    private val animationStarted: AtomicBoolean = AtomicBoolean(false)

    /**
     * Holds the latest shadow views until the exit callback takes them; null means nothing is
     * pending.
     */
    private val sharedViewRefs: AtomicReference<List<TransitionViewRef>?> = AtomicReference(null)

    /**
     * Header progress carried across stop and recreation; it stays 0f when nothing was saved.
     */
    private var headerAnimationProgress: Float = 0f

    /**
     * Using the when as the receiver of confirmEnumerated makes it an expression, so the compiler
     * demands a branch for each navigation subtype.
     */
    private fun onNavigationEventReceive(navigationEvent: SearchFromPhotoNavigation): Unit = when (navigationEvent) {
        is SearchFromPhotoNavigation.ToPlaylistDetail -> showPlaylistDetail(navigationEvent)
        is SearchFromPhotoNavigation.ToUserProfile -> showUserProfile(navigationEvent)
        is SearchFromPhotoNavigation.ToTagDetail -> showTagDetail(navigationEvent)
        is SearchFromPhotoNavigation.ToSearchAgain -> showSubscriptionModal(navigationEvent)
        is SearchFromPhotoNavigation.ToPhotoPicker -> handleActivityEvent(navigationEvent)
        is SearchFromPhotoNavigation.ToSearchTop -> showArtistPlanGuide(navigationEvent)
        is SearchFromPhotoNavigation.ToSearchHome -> showPaymentProblemGuide(navigationEvent)
    }.confirmEnumerated()

    private fun showPaymentProblemGuide(event: SearchFromPhotoNavigation.ToSearchHome) {
        externalNavigator.openUrl(requireContext().getString(R.string.guide_payment_problem))
    }

    private fun showPlaylistDetail(event: SearchFromPhotoNavigation.ToPlaylistDetail) {
        // Carries the event's playlist id, type and playback bundle into the detail screen's
        // arguments.
        val bundle = PlaylistDetailBundle(
            playlistId = event.playlistId,
            mediaPlaylistType = event.mediaPlaylistType,
            playbackUseCaseBundle = event.playbackUseCaseBundle
        )
        PlaylistDetailFragment
            .newInstance(bundle)
            .also { target ->
                contentNavigator.doReplace(target) {
                    // Runs inside the replace so the event's shared views are attached to this
                    // same transaction.
                    setSharedElements(this@SearchFromPhotoSuccessFragment, target, event.sharedElementViewRefs)
                }
            }
    }

    private fun handleActivityEvent(event: SearchFromPhotoNavigation.ToPhotoPicker) {
        // Skipped when the fragment has no activity, since startPurchase needs one.
        this.activity?.let { activity -> viewModel.startPurchase(activity) }
    }

    private fun showSubscriptionModal(event: SearchFromPhotoNavigation.ToSearchAgain) {
        val bundle = SubscriptionModalBundle()
        val fragment = SubscriptionModalFragment.newInstance(bundle)
        // Added rather than replaced, so this screen stays underneath the modal.
        contentNavigator.add(fragment)
    }

    private fun showArtistPlanGuide(event: SearchFromPhotoNavigation.ToSearchTop) {
        externalNavigator.openUrl(requireContext().getString(R.string.guide_change_artist_plan_url))
    }

    private fun showTagDetail(event: SearchFromPhotoNavigation.ToTagDetail) {
        val bundle = TagDetailBundle(tagId = event.tagId)
        // Added on top, leaving this screen in place beneath.
        TagDetailFragment.newInstance(bundle).also(contentNavigator::add)
    }

    private fun showUserProfile(event: SearchFromPhotoNavigation.ToUserProfile) {
        userProfileRouter.createProfileFragment(event.userId).also(contentNavigator::add)
    }

    override fun onShadowsChanged(viewRefs: List<TransitionViewRef>) {
        sharedViewRefs.set(viewRefs)
        // Maps the stored views to the transition names once, on the next exit transition
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: List<String>?, sharedElements: MutableMap<String, View>?) {
                // getAndSet(null) gives the refs to a single mapping; a later exit without new
                // shadows maps nothing.
                val currentViewRefs = sharedViewRefs.getAndSet(null)
                // Pairs by position: the i-th ref goes with the i-th name, and refs whose view is
                // gone or that have no name are skipped, so three refs and two names map only the
                // first two.
                currentViewRefs?.forEachIndexed { i, it ->
                    val currentView = it.view
                    if (currentView != null) {
                        val name = names?.getOrNull(i)
                        if (name != null) {
                            sharedElements?.put(name, currentView)
                        }
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(lifecycle) {
            // The view model's observer follows this fragment's lifecycle, not the view's.
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }

        if (savedInstanceState != null) {
            // Falls back to 0f if no State was stored under the key.
            headerAnimationProgress = savedInstanceState.getParcelable<State>(STATE)?.headerAnimationProgress ?: 0f
            // A recreated fragment must not replay the bottom-to-top enter animation.
            animationStarted.set(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores the header position before the presenter is bound.
        binding.photoSuccessView.headerAnimationProgress = headerAnimationProgress

        binding.presenter = viewModel

        // Observed with viewLifecycleOwner so the subscription ends with the view and is renewed
        // when the view is recreated.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { navigationEvent ->
            onNavigationEventReceive(navigationEvent)
        })
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // The enter animation is played only the first time
        return if (enter && animationStarted.compareAndSet(false, true)) {
            AnimationUtils.loadAnimation(context, R.anim.translate__bottom_to_top__300)
        } else {
            null
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saves the value last copied from the view in onStop, not a fresh read.
        outState.putParcelable(STATE, State(headerAnimationProgress = headerAnimationProgress))
    }

    override fun onStop() {
        // Read before super.onStop while the binding is still available.
        headerAnimationProgress = binding.photoSuccessView.headerAnimationProgress
        super.onStop()
    }

    /**
     * Parcelize generates the Parcelable code, so only the progress float is written to the
     * bundle.
     */
    @Parcelize
    data class State(val headerAnimationProgress: Float) : Parcelable
}
