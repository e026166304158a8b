/*
 * Shows the track request screen for a recognition that found no match. It reads the navigation
 * arguments in onCreate, gives their bundle to TrackRequestViewModel, and then registers the view
 * model's binding properties and the logging observer on the lifecycle. Once the view exists, the
 * layout is bound to the same view model.
 */
package fm.awa.liverpool.ui.music_recognition.track_request

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.navArgs
import app.feed.ui.viewBinding
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.GalraTroTrackRequestFragmentBinding
import screenlogging.LoggingLifecycleObserver
import screenlogging.ScreenLogger
import screenmarker.ScreenMarker
import screens.Screen
import trackrequestscreen.GalraTroTrackRequestFragmentArgs
import trackrequestscreen.TrackRequestBaseFragment
import trackrequestscreen.TrackRequestViewModel

class GalraTroTrackRequestFragment : TrackRequestBaseFragment(), ScreenMarker, ScreenLogger {
    private val binding: GalraTroTrackRequestFragmentBinding by viewBinding()
    /**
     * Kept as a NavArgsLazy, so reading value builds the arguments from the fragment's arguments
     * Bundle.
     */
    private val argsDelegate: NavArgsLazy<GalraTroTrackRequestFragmentArgs> = navArgs()

    private val viewModel: TrackRequestViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bundle is set before bindingProperties is added as an observer, so the view model
        // already holds it when lifecycle events reach that observer.
        viewModel.bundle = argsDelegate.value.bundle

        lifecycle.addObserver(viewModel.bindingProperties)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with (binding) {
            // The qualifier picks the fragment's view model rather than the binding property of
            // the same name.
            viewModel = this@GalraTroTrackRequestFragment.viewModel
        }
    }

    /**
     * Read in onCreate, so it must be assigned before then.
     */
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver
    override val screen: Screen = Screen.SEARCH_RECOGNITION_RESULT_NOT_FOUND

    override fun getScreenLogContent(): ScreenLogContent? = null
}
