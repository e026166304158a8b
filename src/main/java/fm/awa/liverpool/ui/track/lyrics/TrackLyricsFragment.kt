/*
 * Shows a track's lyrics by copying the track id and transition names from the navigation
 * arguments into the view model, then binding that view model to the layout. When the arguments
 * enable transitions, four transition sets are built and passed to C0, F0, G0 and H0. The enter
 * transition is always postponed until the content is about to draw or 200 ms pass. View model
 * events become dialogs or navigation through the injected navigator. Confirmation dialog results
 * flow back to the view model.
 */
package fm.awa.liverpool.ui.track.lyrics

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionSet
import common.Screen
import ui.databinding.dataBinding
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import app.ui.binding.TrackLyricsBinding
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import logging.LoggingLifecycleObserver
import logging.ScreenLoggable
import lyrics.BaseTrackLyricsFragment
import lyrics.LyricsTransitionInterpolators
import lyrics.TrackLyricsFragmentArgs
import lyrics.TrackLyricsVM
import navigation.ScreenNavigator
import screen.ScreenType
import transitions.createTransitionSet
import g.a.u.h.d_2

class TrackLyricsFragment() : BaseTrackLyricsFragment(), Screen, ScreenLoggable {

    @Inject
    lateinit var navigator: ScreenNavigator

    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    // Args
    private val bundleArgs: TrackLyricsFragmentArgs by navArgs()

    // Screen
    override val screenType: ScreenType = ScreenType.TRACK_DETAIL_LYRIC

    /**
     * Evaluated on each read, so the logged content follows the track id in the current arguments.
     */
    override val screenArgs: ScreenLogContent get() = ScreenLogContent.ForTrack(bundleArgs.bundle.trackId)

    // DataBinding
    val binding: TrackLyricsBinding by dataBinding()

    // ViewModel
    val viewModel: TrackLyricsVM by viewModels()

    //  Lifecycle
    override fun a0(bundle: Bundle?) {
        super.a0(bundle)

        // Without this flag, no transition sets or transition callback are installed here.
        if (bundleArgs.bundle.isTransitionEnabled) {
            // This set starts 250 ms late, so it begins only after a 250 ms phase has passed.
            C0(
                createTransitionSet(250).apply {
                    startDelay = 250
                    addTransition(
                        R3.l_2().apply { interpolator = LyricsTransitionInterpolators.standard }
                    )
                }
            )
            F0(
                TransitionSet().apply {
                    duration = 250
                    addTransition(
                        R3.l_2().apply { interpolator = LyricsTransitionInterpolators.standard }
                    )
                }
            )
            // Sequential ordering: the l_2 transition starts only after the combined f_2 and k_2
            // set has finished.
            G0(
                TransitionSet().apply {
                    ordering = TransitionSet.ORDERING_SEQUENTIAL
                    addTransition(
                        createTransitionSet(250).apply {
                            interpolator = LyricsTransitionInterpolators.decelerate
                            addTransition(R3.f_2())
                            addTransition(R3.k_2())
                        }
                    )
                    addTransition(
                        R3.l_2().apply {
                            interpolator = LyricsTransitionInterpolators.decelerate
                            duration = 250
                        }
                    )
                }
            )
            // Both transitions wait 250 ms and then run for 250 ms, so they end 500 ms after the
            // set begins.
            H0(
                TransitionSet().apply {
                    duration = 250
                    startDelay = 250
                    interpolator = LyricsTransitionInterpolators.decelerate
                    addTransition(R3.f_2())
                    addTransition(R3.k_2())
                }
            )
            // A second way to release the postponed enter transition, besides the pre-draw hook in
            // o0, registered only when transitions are enabled.
            setTransitionCallback { startPostponedEnterTransition() }
        }

        viewModel.apply {
            trackId = bundleArgs.bundle.trackId
            transitionName = bundleArgs.bundle.transitionName
        }

        // Two logging observers follow the fragment's lifecycle: the view model's own and the
        // injected one.
        lifecycle.addObserver(viewModel.loggingLifecycleObserver)

        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun o0(view: View, bundle: Bundle?) {
        // If nothing starts the postponed transition within 200 ms, the fragment starts it itself,
        // so a slow layout cannot hold the screen back.
        postponeEnterTransition(200, TimeUnit.MILLISECONDS)

        with(binding) {
            this.viewModel = this@TrackLyricsFragment.viewModel
        }

        viewModel.run {
            // Observing with viewLifecycleOwner removes these observers when the view is
            // destroyed, so repeated o0 calls do not stack handlers.
            renewLyricsEvent.observe(viewLifecycleOwner, EventObserver { navigator.showDialog(it) })
            screenMovedEvent.observe(viewLifecycleOwner, EventObserver { navigator.navigate(it) })
        }

        binding.content.doOnPreDraw { startPostponedEnterTransition() }
    }

    override fun m0() {
        super.m0()
        // Passes the confirmation dialog's request key and a handler that forwards each result to
        // the view model's onConfirmationDialogResult.
        d_2.V(
            this,
            ConfirmationDialogResult.requestKey(),
            { viewModel.onConfirmationDialogResult(it) }
        )
    }
}
