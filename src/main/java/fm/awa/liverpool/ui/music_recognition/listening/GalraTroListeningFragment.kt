/*
 * Runs the music recognition listening screen: it binds ListeningViewModel to the layout, sends
 * its error events to the content navigator and its state events to the recognition button, and
 * passes confirmation dialog results back to it. The lifecycle callbacks work in pairs. onStart
 * hides the bottom navigation and onStop shows it again, while onResume and onPause resume and
 * pause the lottie view and the button. Each time a view is created, a one-shot progress animation
 * drives the lottie animation holder.
 */
package fm.awa.liverpool.ui.music_recognition.listening

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.feed.ui.viewBinding
import contentnavigation.ContentNavigatorOwner
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.GalraTroListeningFragmentBinding
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import app.deeplink.MainViewModel
import app.base.BaseFragment
import listeningscreen.ListeningViewModel
import navigation.ContentNavigator
import recognitionbutton.FadeAnimatorListener
import screenlogging.LoggingLifecycleObserver
import screenlogging.ScreenLogger
import screens.Screen
import visualizer.ProgressAnimatorListener
import visualizer.ProgressUpdateListener

class GalraTroListeningFragment : BaseFragment(), ContentNavigatorOwner, ScreenLogger {
    private val binding: GalraTroListeningFragmentBinding by viewBinding()

    /**
     * Scoped to the host activity, so other fragments that use activityViewModels share this
     * instance; the listening view model below is scoped to this fragment only.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val listeningViewModel: ListeningViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After this call bindingProperties follows this fragment's lifecycle events.
        lifecycle.addObserver(listeningViewModel.bindingProperties)
        // loggingLifecycleObserver is lateinit and is read here, so it must be assigned before
        // onCreate runs or Kotlin throws UninitializedPropertyAccessException.
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onStart() {
        super.onStart()

        // The bottom navigation stays hidden for as long as the fragment is started; onStop must
        // keep the matching call that shows it again.
        mainViewModel.setBottomNavigationVisible(visible = false)

        // Registering again on each start replaces the earlier listener for the same key, so
        // listeners do not stack up.
        setFragmentResultListener(ConfirmationDialogResult.requestKey) { _, result ->
            listeningViewModel.onConfirmationDialogResult(result)
        }
    }

    override fun onResume() {
        super.onResume()
        // lottie and button sit inside the nested listening view's own binding; onPause undoes
        // both calls below.
        with (binding.listeningView.binding) {
            lottie.onResume()
            button.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        with (binding.listeningView.binding) {
            lottie.onPause()
            // Marks the button as paused and fades it back to full opacity.
            button.isPaused = true
            // With a single value, ofFloat starts from the view's current alpha, so a half-faded
            // button animates from 0.5 up to 1.0.
            val animator = ObjectAnimator.ofFloat(button.animatedView, "alpha", 1.0f)
            animator.addListener(FadeAnimatorListener(button))
            animator.start()
        }
    }

    override fun onStop() {
        super.onStop()

        mainViewModel.setBottomNavigationVisible(visible = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with (binding) {
            // Layout binding expressions read their data from this view model.
            viewModel = listeningViewModel
        }

        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, and a
        // recreated view attaches a fresh one; contentNavigator must be set before the first error
        // arrives.
        listeningViewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { error ->
            contentNavigator.showErrorDialog(error)
        })

        listeningViewModel.stateEvent.observe(viewLifecycleOwner, EventObserver { state ->
            binding.listeningView.binding.button.setState(state, animate = true)
        })

        // Animates the progress from 0 to 1 over 800 ms.
        with (binding.listeningView.binding.lottie.animationHolder) {
            // Each frame passes its fraction between 0 and 1 to ProgressUpdateListener;
            // ProgressAnimatorListener receives the start and end callbacks.
            val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
            animator.duration = 800L
            animator.addUpdateListener(ProgressUpdateListener(this))
            animator.addListener(ProgressAnimatorListener(this))
            animator.start()
        }
    }

    /**
     * Both lateinit fields are assigned from outside this class; reading either one before it is
     * set throws.
     */
    lateinit var contentNavigator: ContentNavigator
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver
    override val screen: Screen = Screen.SEARCH_RECOGNITION

    /**
     * Returns null, so screen logging gets no extra content beyond the screen value.
     */
    override fun getScreenLogContent(): ScreenLogContent? = null
}
