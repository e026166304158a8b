/*
 * Hosts the sleep timer settings screen. The injected factory builds SettingSleepTimerViewModel on
 * first use in onCreate, where its disposable observer and the logging observer join the fragment
 * lifecycle. One layout is inflated, and its binding is kept for reuse. Once the view exists, the
 * binding gets the view model. The navigation and dialog event streams are then observed for the
 * view's lifetime, with each event routed to its own handler.
 */
package app.setting.sleeptimer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.ui.binding.ArtistLargeCardBindingBase
import app.events.EventObserver
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import ui.popup.PopUpManager
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R

class SettingSleepTimerFragment : DaggerFragment(), Marker, ScreenLogProvider {
    lateinit var sleepTimerViewModelFactory: FragmentNavigator
    var binding: ArtistLargeCardBindingBase? = null
    lateinit var loggingLifecycleObserver: InViewOwner
    lateinit var sleepTimerNavigator: PopUpManager
    /**
     * The lazy viewModel reads this on first access in onCreate, so it must be injected before
     * then.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val screenId = ScreenId.SETTING_PLAYBACK_SLEEP_TIMER

    /**
     * A getter over the fixed screen id, so the logged source never changes.
     */
    override val screenLogSource: ScreenId
        get() = screenId
    override var screenLogContent: ScreenLogContent? = null

    private val viewModel: SettingSleepTimerViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(SettingSleepTimerViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added on the fragment lifecycle rather than viewLifecycleOwner, so these observers span
        // view recreation, while the event observers below end with each view.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    // Reuses the binding inflated by an earlier call.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding?.root ?: DataBindingUtil.inflate<ArtistLargeCardBindingBase>(
            inflater,
            R.layout.setting_sleep_timer_fragment,
            container,
            false
        )
            .also {
                binding = it
            }
            .root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.viewModel = viewModel
        // Each event stream gets its own handler through EventObserver, tied to the view's
        // lifecycle.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver { onNavigationEventReceive(it) })
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver { onDialogEventReceive(it) })

    }

    private fun onDialogEventReceive(event: SettingSleepTimerDialogEvent) {
    }

    private fun onNavigationEventReceive(event: SettingSleepTimerNavigation) {
    }

    companion object {
        fun newInstance() = SettingSleepTimerFragment()
    }
}
