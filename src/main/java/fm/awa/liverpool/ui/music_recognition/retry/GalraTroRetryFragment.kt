/*
 * Shows the retry screen for a failed recognition. It binds RetryViewModel to the layout and sends
 * each GalraTroRetryNavigation event from it to ContentNavigator. The view model's binding
 * properties and the logging observer are registered on the fragment lifecycle in onCreate, before
 * any view exists.
 */
package fm.awa.liverpool.ui.music_recognition.retry

import app.music.recognition.retry.GalraTroRetryNavigation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.feed.ui.viewBinding
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.GalraTroRetryFragmentBinding
import navigation.ContentNavigator
import retryscreen.RetryBaseFragment
import retryscreen.RetryViewModel
import screenlogging.LoggingLifecycleObserver
import screenlogging.ScreenLogger
import screenmarker.ScreenMarker
import screens.Screen

class GalraTroRetryFragment : RetryBaseFragment(), ScreenMarker, ScreenLogger {

    private val viewModel: RetryViewModel by viewModels()
    private val binding: GalraTroRetryFragmentBinding by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(viewModel.bindingProperties)
        // loggingLifecycleObserver must be assigned before onCreate, because reading an unset
        // lateinit throws.
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with (binding) {
            // Inside with(binding) a plain viewModel would resolve to the binding's property, so
            // the qualifier selects the fragment's view model.
            viewModel = this@GalraTroRetryFragment.viewModel
        }

        // Observation is tied to viewLifecycleOwner, so navigation events are handled only while a
        // view exists.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
    }

    private fun onNavigationEventReceive(navigation: GalraTroRetryNavigation) {
        // Each navigation event goes straight to the navigator with no filtering.
        contentNavigator.navigate(navigation)
    }

    lateinit var contentNavigator: ContentNavigator
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver
    override val screen: Screen = Screen.SEARCH_RECOGNITION_RESULT_FAILED

    override fun getScreenLogContent(): ScreenLogContent? = null
}
