/*
 * Hosts the player detail screen, wiring its data-bound layout, the jacket pager and the
 * track-menu callbacks to a PlayerDetailScreenViewModel. onCreate runs before the view exists: it
 * sets a resume flag from the navigation arguments and, on first creation only, runs the detail
 * use case. On recreation it restores the jacket mode that onSaveInstanceState wrote under
 * KEY_STATE. onViewCreated then builds the pager adapter, attaches the view model to the binding
 * and subscribes to view model events for the lifetime of the view.
 */
package fm.awa.liverpool.ui.player.detail

import action.UseCaseAction
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import callback.FragmentCallbacks
import app.ui.binding.PlayerDetailBinding4
import app.ui.binding.PlayerDetailBinding5
import app.events.EventObserver
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.media_player.dto.PlayerJacketMode
import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.liverpool.ui.track.menu.TrackMenuModalEventHandler
import fm.awa.liverpool.ui.track.menu.TrackMenuResult
import fragmentext.BindingDelegates
import fragmentext.FragmentDelegates
import jacket.PlayerJacketFragment
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import logging.LoggingLifecycleObserver
import logging.ScreenLoggable
import navigation.ContentNavigatorImpl
import navigator.ContentNavigator
import navigator.ExternalNavigator
import navigator.ModalNavigator
import navigator.ModalRouter
import playerdetail.BasePlayerDetailFragment
import playerdetail.PlayerDetailEventHandler
import playerdetail.PlayerDetailFragmentArgs
import playerdetail.PlayerDetailScreenViewModel
import playerdetail.PlayerDetailTrackMenuActions
import app.player.navigation.PlayerJacketPagerAdapter
import popup.PopUpNavigator
import screen.Screen
import share.ShareDelegate
import share.ShareDelegateOwner
import sharing.ShareDelegateProperty
import app.track.menu.TrackMenuListener
import ui.ScreenMarker
import usecase.PlayerDetailUseCase

class PlayerDetailFragment : BasePlayerDetailFragment(), ShareDelegateOwner, ScreenMarker, TrackMenuListener, ScreenLoggable {
    @Inject
    override lateinit var contentNavigator: ContentNavigator

    @Inject
    override lateinit var modalNavigator: ModalNavigator

    @Inject
    override lateinit var externalNavigator: ExternalNavigator

    @Inject
    override lateinit var popUpNavigator: PopUpNavigator

    @Inject
    override lateinit var modalRouter: ModalRouter

    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    @Inject
    lateinit var trackMenuActions: PlayerDetailTrackMenuActions

    /**
     * Stays null until onViewCreated builds the adapter for the current view.
     */
    private var jacketPagerAdapter: PlayerJacketPagerAdapter? = null

    override val screen: Screen = Screen.PLAYER
    private val args: PlayerDetailFragmentArgs by navArgs()
    private val binding: PlayerDetailBinding4 by BindingDelegates.dataBinding(this)
    private val viewModel: PlayerDetailScreenViewModel by viewModels()

    private val trackMenu by FragmentDelegates.trackMenuDelegate()
    override val shareDelegate: ShareDelegate by ShareDelegateProperty()

    /**
     * Order matters here: the view model flags and restored jacket mode are set before any view is
     * created, so the first binding pass in onViewCreated already sees them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.apply {
            // shouldResume changes only when the screen was opened from the full player. It
            // becomes true on first creation and false when the fragment is rebuilt from saved
            // state, so a rotation does not request a resume again.
            if (args.params?.fromFullPlayer.orFalse()) {
                shouldResume.set(savedInstanceState == null)
            }

            // 初回生成時のみIOスレッドで実行
            if (savedInstanceState == null) {
                // The cast expects the view model's useCase value to be a non-null
                // PlayerDetailUseCase; a null or any other type throws here.
                val detailUseCase = useCase.value as PlayerDetailUseCase
                Ry.f_2(3, UseCaseAction(20, detailUseCase))
                    .s(gz.e_2.c)
                    .subscribeWithoutError()
            }

            // 保存されていたジャケット表示モードを復元
            savedInstanceState?.let {
                // A restore happens only if a State was saved under KEY_STATE and its jacketMode
                // is non-null; otherwise the view model's own default mode stands.
                it.getParcelable<PlayerDetailViewModel.State>(KEY_STATE)?.let { state ->
                    state.jacketMode?.run {
                        jacketModeCommand.restoreJacketMode(this)
                            .subscribeWithoutError()
                    }
                }
            }
        }

        F0.run {
            a(viewModel.autoScrollLyricsScrollEventReceiver)

            a(loggingLifecycleObserver)
        }

        FragmentDelegates.registerCallback(u0(), this, FragmentCallbacks(3, this))
    }

    /**
     * The save keeps only two modes: isLyrics true is saved as LYRICS, and every other state is
     * saved as THUMBNAIL. onCreate reads this State back from the same key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        with(if (viewModel.jacketModeState.isLyrics) PlayerJacketMode.LYRICS else PlayerJacketMode.THUMBNAIL) {
            outState.putParcelable(KEY_STATE, PlayerDetailViewModel.State(this))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the transition has not been started once the 300 ms timeout ends, the postponed enter
        // transition starts anyway.
        postponeEnterTransition(300L, TimeUnit.MILLISECONDS)

        jacketPagerAdapter = PlayerJacketPagerAdapter(childFragmentManager)
            .apply {
                // The primary fragment starts as an empty weak reference, so the adapter holds no
                // strong reference to a child fragment.
                primaryFragmentReference = WeakReference(null)
            }
            .also {
                binding.artworkPager.setJacketPagerAdapter(it)
            }

        // バインディングを設定
        val bindingImpl = binding as PlayerDetailBinding5
        bindingImpl.mViewModel = viewModel
        // mDirtyFlags is updated by a read-modify-write. Doing it under the binding's lock keeps a
        // concurrent update from losing a bit.
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 0x8000L
        }
        bindingImpl.d(150)
        bindingImpl.r()

        viewModel.apply {
            // These observers are tied to viewLifecycleOwner, so they are removed when the view is
            // destroyed and added again for the next view, never piling up.
            canLogout.observe(viewLifecycleOwner, EventObserver(PlayerDetailEventHandler(0, this@PlayerDetailFragment)))
            resultOfActionFromLoyalty.observe(viewLifecycleOwner, EventObserver(PlayerDetailEventHandler(1, this@PlayerDetailFragment)))
        }
        viewModel.overriddenMediaQueue.observe(viewLifecycleOwner, EventObserver(PlayerDetailEventHandler(2, this)))
    }

    /**
     * All child PlayerJacketFragments are removed in a single transaction. allowStateLoss lets the
     * commit go through even after the state has been saved.
     */
    override fun e0() {
        // 子のジャケットFragmentを取り除く
        childFragmentManager.commit(allowStateLoss = true) {
            for (fragment in childFragmentManager.fragments) {
                if (fragment is PlayerJacketFragment) {
                    remove(fragment)
                }
            }
        }
        t0 = true
    }

    override fun i0() {
        t0 = true
        // If the fragment is no longer attached to an activity, the safe calls make this a no-op.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * The result is null when there is no queue, no current track or no track id; in each of those
     * cases no track-specific log content is produced.
     */
    override fun getScreenLogContent(): ScreenLogContent? {
        return (viewModel.currentMediaQueue.value as MediaQueue?)?.currentMediaTrack?.trackId?.let {
            ScreenLogContent.ForTrack(trackId = it)
        }
    }

    override fun onTrackMenuModalEvent(modalEvent: TrackMenuResult.ModalEvent) {
        TrackMenuModalEventHandler.handle(modalEvent)
    }

    /**
     * Every Navigation result leads to the same back navigation; the contents of the argument are
     * not read.
     */
    override fun onTrackMenuNavigation(navigation: TrackMenuResult.Navigation) {
        (contentNavigator as ContentNavigatorImpl).navigateBack()
    }

    private companion object {
        /**
         * This is the bundle key that onSaveInstanceState writes and onCreate reads.
         */
        private const val KEY_STATE = "key_state"
    }
}
