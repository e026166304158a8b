/*
 * Shows full-screen lyrics in a pager bound to PlayerFullScreenLyricsViewModel. onCreate builds
 * the enter, exit and shared-element transition sets before any view exists. All of them use
 * interpolators from LyricsTransitions and the value 250L. onViewCreated marks the first display,
 * attaches the view model to the binding, creates the lyrics pager adapter and subscribes to the
 * close, track-preview and artist events for the lifetime of the view.
 */
package fm.awa.liverpool.ui.player.lyrics.full_screen

import R3.F_2
import R3.k_2
import R3.l_2
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import callback.FragmentCallbacks
import d6.W_2
import app.ui.binding.PortLyricsFullScreenBinding
import app.ui.binding.PortPlayerFullScreenLyricsBinding
import app.events.EventObserver
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import fragmentext.BindingDelegates
import fragmentext.FragmentDelegates
import fullscreenlyrics.BasePlayerFullScreenLyricsFragment
import fullscreenlyrics.LyricsConfirmationResultListener
import fullscreenlyrics.LyricsEventHandler
import app.player.detail.event.LyricsPagerAdapter
import fullscreenlyrics.LyricsTransitions
import fullscreenlyrics.PlayerFullScreenLyricsViewModel
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import navigator.ModalNavigator
import transition.SharedElementCallbacks
import ui.ScreenMarker

class PlayerFullScreenLyricsFragment : BasePlayerFullScreenLyricsFragment(), ScreenMarker {
    @Inject
    lateinit var modalNavigator: ModalNavigator

    /**
     * Stays null until onViewCreated creates the adapter for the current view.
     */
    private var lyricsPagerAdapter: LyricsPagerAdapter? = null

    private val binding: PortLyricsFullScreenBinding by BindingDelegates.dataBinding(this)
    private val viewModel: PlayerFullScreenLyricsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 遷移アニメーションを設定
        val standardInterpolator = LyricsTransitions.standardInterpolator
        val enterTransition = W_2.k(250L)
        enterTransition.b = 250L
        enterTransition.K(l_2()
            .apply {
                d = standardInterpolator
            }
        )
        C0(enterTransition)

        val exitTransition = F_2()
        exitTransition.L(250L)
        exitTransition.K(l_2()
            .apply {
                d = standardInterpolator
            }
        )
        F0(exitTransition)

        // Both shared-element sets below use this interpolator and this one changeBounds instance
        // from LyricsTransitions.
        val interpolator = LyricsTransitions.decelerateInterpolator
        val changeBounds = LyricsTransitions.sharedTransition

        val sharedEnterTransition = F_2()
        sharedEnterTransition.N(1)
        sharedEnterTransition.K(W_2.k(250L)
            .apply {
                K(R3.f_2()
                    .apply {
                        d = interpolator
                    }
                )
                K(k_2()
                    .apply {
                        d = interpolator
                    }
                )
            }
        )
        // changeBounds is set up here and added to the enter set. The return set below adds the
        // same object again, so its fields are shared by both sets.
        changeBounds.apply {
            d = interpolator
            b = 250L
            c = 250L
        }
        sharedEnterTransition.K(changeBounds)
        G0(sharedEnterTransition)

        val sharedReturnTransition = F_2()
        sharedReturnTransition.N(1)
        sharedReturnTransition.K(W_2.k(250L)
            .apply {
                K(R3.f_2()
                    .apply {
                        d = interpolator
                    }
                )
                K(k_2()
                    .apply {
                        d = interpolator
                    }
                )
            }
        )
        changeBounds.apply {
            d = interpolator
            c = 250L
        }
        sharedReturnTransition.K(changeBounds)
        H0(sharedReturnTransition)

        B0(SharedElementCallbacks(7, this))

        F0.run {
            a(viewModel.autoScrollLyricsFragmentLifecycleObserver)
        }

        FragmentDelegates.registerCallback(u0(), this, FragmentCallbacks(5, this))
    }

    override fun m0() {
        t0 = true
        vh.d_2.V(this, ConfirmationDialogResult.requestKey(), LyricsConfirmationResultListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the transition has not been started once the 300 ms timeout ends, the postponed enter
        // transition starts anyway.
        postponeEnterTransition(300L, TimeUnit.MILLISECONDS)
        // 初回生成時のみ
        if (savedInstanceState == null) {
            // On recreation the flag is left as it is. A viewModels() instance survives
            // configuration changes, so it keeps its earlier value.
            viewModel.isInitialDisplay.set(true)
        }
        // バインディングを設定
        val bindingImpl = binding as PortPlayerFullScreenLyricsBinding
        bindingImpl.mViewModel = viewModel
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 0x80L
        }
        bindingImpl.d(150)
        bindingImpl.r()
        lyricsPagerAdapter = LyricsPagerAdapter(childFragmentManager)
            .apply {
                primaryFragmentReference = WeakReference(null)
            }
            .also {
                binding.fullScreenLyricsPager.setLyricsPagerAdapter(it)
            }
        // These observers are bound to viewLifecycleOwner, so they stop with the view and are
        // registered again for each new view.
        viewModel.apply {
            closeEventEvent.observe(viewLifecycleOwner, EventObserver(LyricsEventHandler(0, this@PlayerFullScreenLyricsFragment)))
            openTrackPreviewEvent.observe(viewLifecycleOwner, EventObserver(LyricsEventHandler(1, this@PlayerFullScreenLyricsFragment)))
            openArtistEvent.observe(viewLifecycleOwner, EventObserver(LyricsEventHandler(2, this@PlayerFullScreenLyricsFragment)))
        }
    }
}
