/*
 * Runs the full player detail screen. It hands the saved arguments and state to an injected view
 * model, binds that model to the layout, and reacts to three event streams from it (navigation,
 * track menu and player actions) by opening pages and dialogs, toggling keep-screen-on or starting
 * the postponed enter transition. Shared-element view references live in one atomic slot: the
 * jacket-ready event and the shadow callback write it, and the exit callback reads and clears it.
 * The fragment also decides whether the player may be dismissed and which track the screen log
 * refers to.
 */
package app.player.navigation

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.app.SharedElementCallback
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.artist.transition.ShadowListener
import app.base.BaseFragment
import app.ui.binding.PlayerDetailBinding5
import ui.databinding.dataBinding
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.player.detail.event.PlayerFullScreenLyricsFragment
import app.player.artwork.PlayerDetailJacketFragment
import app.player.option.PlayerOptionDialogFragment
import app.player.queue2.PlayerQueueFragment
import ui.popup.PopUpManager
import app.share.dialog.ShareLauncher
import app.share.dialog.lazyShareLauncher
import app.player.binder.x1.g.SimpleSubscriptionModalFragment
import app.trackdetail.TrackDetailFragment
import app.track.menu.NavigationEvent
import app.track.menu.TrackMenuLauncher
import app.track.menu.TrackMenuListener
import app.track.menu.trackMenuViewModel
import app.launch.AppStoreNavigator
import app.player.injection.service.DismissGuard
import app.launch.FragmentNavigator
import app.launch.NoOpTransactionBlock
import app.launch.FragmentNavigatorProvider
import app.ui.transition.TransitionViewRef
import app.ui.util.delayStartPostponedTransition
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.player.detail.PlayerDetailBundle
import fm.awa.liverpool.ui.player.detail.PlayerDetailViewModel
import fm.awa.liverpool.ui.subscription.modal_simple.SimpleSubscriptionModalBundle
import fm.awa.liverpool.ui.track.detail.TrackDetailBundle
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class PlayerDetailFragment :
    BaseFragment(R.layout.player_detail_fragment),
    FragmentNavigatorProvider,
    TrackMenuListener,
    ScreenLogProvider,
    ShadowListener,
    DismissGuard {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var playingFromNavigator: PlayingFromNavigator
    @Inject
    override lateinit var contentNavigator: FragmentNavigator
    @Inject
    override lateinit var externalNavigator: AppStoreNavigator
    @Inject
    override lateinit var popUpNavigator: PopUpManager
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * This is the fixed screen identity for logging. screenLogContent below adds the current track
     * when one is known.
     */
    override val screenLogSource: ScreenId? = ScreenId.PLAYER
    val fragmentNavigator: FragmentNavigator
        get() = contentNavigator

    @Inject
    lateinit var viewModel: PlayerDetailViewModel

    private val binding by dataBinding<PlayerDetailBinding5>()
    /**
     * Holds the views to map at the next exit shared-element transition, and null means nothing to
     * map. Because the callback consumes it with getAndSet(null), each stored list is mapped at
     * most once.
     */
    private val sharedElementViewRefs: AtomicReference<List<TransitionViewRef>?> = AtomicReference()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The arguments may be absent, so the bundle passed here can be null. savedInstanceState
        // lets the model restore what saveState wrote.
        viewModel.setUp(arguments?.getParcelable(KEY_PLAYER_DETAIL_BUNDLE), savedInstanceState)

        // Both observers are attached to the fragment lifecycle, not the view lifecycle, so they
        // outlive view re-creation.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onDestroyView() {
        val manager = childFragmentManager
        manager
            .beginTransaction()
            .apply {
                // Removes every jacket page from the child manager at once, before the parent view
                // is torn down. Allowing state loss lets this still commit after state has been
                // saved.
                manager.fragments
                    .filterIsInstance<PlayerDetailJacketFragment>()
                    .forEach { remove(it) }
            }
            .commitNowAllowingStateLoss()

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        // Keep-screen-on is cleared on every pause. Nothing in this class sets it again on resume;
        // only a later KeepScreen event with true does.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Writes the model's state into the same bundle that onCreate later passes back to setUp.
        viewModel.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On a fresh creation only, a delayed start of the postponed enter transition is scheduled
        // with 300 ms. OnCurrentJacketViewReady can start it directly once the jacket view exists.
        if (savedInstanceState == null) {
            delayStartPostponedTransition(300L)
        }

        binding.playerDetailView.apply {
            // The adapter uses the child manager, which is where onDestroyView looks for jacket
            // pages to remove.
            setJacketPagerAdapter(PlayerJacketPagerAdapter(childFragmentManager))
        }

        binding.apply {
            // The qualified this is needed because inside apply the binding's own viewModel
            // property would shadow the fragment's.
            viewModel = this@PlayerDetailFragment.viewModel
        }

        this@PlayerDetailFragment.viewModel.apply {
            // Handlers are tied to the view lifecycle, so they stop when the view is destroyed.
            navigationEvent.observe(this@PlayerDetailFragment.viewLifecycleOwner, EventObserver(::onNavigationEvent))
            playingFromEvents.observe(this@PlayerDetailFragment.viewLifecycleOwner, EventObserver(::onDialogEvent))
            playerEvents.observe(this@PlayerDetailFragment.viewLifecycleOwner, EventObserver(::onActionEvent))
        }
    }

    private fun onActionEvent(event: PlayerEvent) {
        when (event) {
            is PlayerEvent.KeepScreen -> {
                if (event.isKeepScreen) {
                    activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                } else {
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }
            is PlayerEvent.OnCurrentJacketViewReady -> {
                // The refs are stored before the transition starts, so the exit callback can map
                // them later.
                sharedElementViewRefs.set(event.sharedElementViewRefs)
                startPostponedEnterTransition()
            }
            is PlayerEvent.OnJacketModeChanged -> Unit
        }
    }

    private fun onDialogEvent(event: PlayerMenuEvent) {
        when (event) {
            is PlayerMenuEvent.PlayerMenu -> {
                trackMenu.show(this, event.trackId, event.playingFrom)
            }
        }
    }

    private fun onNavigationEvent(event: PlayerDetailEvent) {
        when (event) {
            is PlayerDetailEvent.ClosePlayer -> {
                contentNavigator.goBack()
            }
            is PlayerDetailEvent.OpenQueue -> {
                contentNavigator.add(PlayerQueueFragment.newInstance())
            }
            is PlayerDetailEvent.OpenPlaybackMode -> {
                val dialogFragment = PlayerOptionDialogFragment.newInstance()
                dialogFragment.show(parentFragmentManager, "")
            }
            is PlayerDetailEvent.ShowTrackDetail -> {
                playingFromNavigator.navigateToCurrentMediaQueue(event.mediaTrack)
            }
            is PlayerDetailEvent.ShowTrackById -> {
                // Uses the same track id for the page and for playback, both with the SingleTrack
                // type. The page replaces the current content instead of being added on top.
                val bundle = TrackDetailBundle(
                    event.trackId,
                    MediaPlaylistType.SingleTrack,
                    PlaybackUseCaseBundle.ForSingleTrack(event.trackId, MediaPlaylistType.SingleTrack)
                )
                val page = TrackDetailFragment.newInstance(bundle)
                contentNavigator.replace(page)
            }
            is PlayerDetailEvent.SharedElementsTransition -> {
                val playerFullScreenLyricsFragment = PlayerFullScreenLyricsFragment.create()

                // The block configures the replace transaction with shared elements that run from
                // this fragment to the lyrics page.
                contentNavigator.replaceTo(playerFullScreenLyricsFragment) {
                    setSharedElements(this@PlayerDetailFragment, playerFullScreenLyricsFragment, event.sharedElementViewRefs)
                }

                // Marks on the view model that a shared-element transition has been requested,
                // after the replace is issued.
                viewModel.isSharedElementPending.set(true)
            }
            is PlayerDetailEvent.ToSimpleSubscriptionModal -> {
                val bundle = SimpleSubscriptionModalBundle(event.hasFreeTrial)
                val page = SimpleSubscriptionModalFragment.newInstance(bundle)
                // When the current content is already this modal, nothing is added. Otherwise the
                // modal is added without any extra transaction setup.
                if (contentNavigator.findContentFragment() is SimpleSubscriptionModalFragment) {
                    // NOTE: Modal重複表示防止
                } else {
                    contentNavigator.doAdd(page, NoOpTransactionBlock)
                }
            }
        }
    }

    /**
     * Every menu action leads back, whatever the event carries.
     */
    override fun onMenuAction(event: NavigationEvent) {
        contentNavigator.goBack()
    }

    /**
     * The lambda delays reading viewModelFactory until the delegate calls it, so the delegate must
     * not be used before injection.
     */
    private val trackMenu: TrackMenuLauncher by trackMenuViewModel { viewModelFactory }

    override val shareDelegate: ShareLauncher by lazyShareLauncher { viewModelFactory }

    companion object {
        /**
         * Stores the bundle under the key that onCreate reads back.
         */
        fun newInstance(bundle: PlayerDetailBundle): PlayerDetailFragment {
            return PlayerDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_PLAYER_DETAIL_BUNDLE, bundle)
                }
            }
        }
    }

    override fun canDismiss(): Boolean {
        val isDetailFragment = contentNavigator.findContentFragment() is PlayerDetailFragment
        // Both conditions must hold. For example, with this fragment as content but the overlay
        // shown, the check is true && false, so dismissal is refused.
        return isDetailFragment && viewModel.isFullPlaybackOverlayShown.get().not()
    }

    override val screenLogContent: ScreenLogContent?
        get() = viewModel.currentTrackId()?.let { ScreenLogContent.ForTrack(it) }

    override fun onShadowsChanged(viewRefs: List<TransitionViewRef>) {
        // Overwrites any refs that were not consumed. The callback below is registered again on
        // each change, and it always reads the latest slot.
        sharedElementViewRefs.set(viewRefs)

        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                // Pairs refs with names by position. A ref whose view is gone, or whose index lies
                // beyond the end of names, is skipped without shifting the others, and a second
                // mapping finds null and adds nothing.
                sharedElementViewRefs.getAndSet(null)?.forEachIndexed { index, reference ->
                    val view = reference.getView() ?: return@forEachIndexed
                    val transitionName = names?.getOrNull(index) ?: return@forEachIndexed

                    sharedElements?.put(transitionName, view)
                }
            }
        })
    }
}

/**
 * The one argument key shared by newInstance and onCreate.
 */
private const val KEY_PLAYER_DETAIL_BUNDLE = "key_bundle"
