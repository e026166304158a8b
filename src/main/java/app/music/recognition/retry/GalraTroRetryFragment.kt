/*
 * Shows the retry screen for a failed recognition. It binds GalraTroRetryViewModel to the layout
 * and ties the view model's disposables and screen logging to the fragment lifecycle. It answers
 * the view model's retry event by replacing itself with the listening screen.
 */
package app.music.recognition.retry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import app.music.recognition.listening.GalraTroListeningFragment
import app.ui.binding.StateBinding2
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import javax.inject.Inject
import ui.popup.PopUpManager

internal class GalraTroRetryFragment : DaggerFragment(), Marker, ScreenLogProvider {

    /**
     * Screen id reported through ScreenLogProvider, with no extra log content.
     */
    override val screenLogSource: ScreenId = ScreenId.SEARCH_RECOGNITION_RESULT_FAILED
    override val screenLogContent: ScreenLogContent? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var gtmNavigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Kept across view destruction so that onCreateView can hand back the same inflated root.
     */
    private var binding: StateBinding2? = null
    /**
     * Lazy, so the factory is read only after injection; the first access is in onCreate.
     */
    private val viewModel: GalraTroRetryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(GalraTroRetryViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached to the fragment lifecycle, not the view lifecycle, so they start and stop with
        // the fragment itself.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding?.root ?: DataBindingUtil.inflate<StateBinding2>(inflater, R.layout.music_recognition_retry_fragment, container, false)
            .also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setViewModel(viewModel)
        // Observed with viewLifecycleOwner, so no stale observer remains when the view is torn
        // down and rebuilt from the kept binding.
        viewModel.retryEvent.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
    }

    private fun onNavigationEventReceive(navigationEvent: GalraTroRetryNavigation) {
        when (navigationEvent) {
            is GalraTroRetryNavigation.NavigateToListening -> navigateToListening()
        }
    }

    private fun navigateToListening() {
        val content = GalraTroListeningFragment.createInstance()

        contentNavigator.replaceTo(content) {
            // No back stack entry is recorded for this switch from retry to listening.
            setAddToBackStack(false)
        }
    }

    companion object {
        fun newInstance() = GalraTroRetryFragment()
    }
}
