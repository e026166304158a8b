/*
 * Shows the push-notification settings screen: it binds the layout to SettingPushViewModel and
 * registers that model's disposable observer and a logging observer on its own lifecycle.
 * Navigation events from the model are observed on the view lifecycle and passed to
 * onNavigationEventReceive.
 */
package app.setting.push

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.PushSettingBinding
import app.events.EventObserver
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import javax.inject.Inject
import ui.databinding.dataBinding

class SettingPushFragment : DaggerFragment(R.layout.setting_push_fragment), Marker, ScreenLogProvider {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var fragmentNavigator: FragmentNavigator

    private val binding: PushSettingBinding by dataBinding()
    /**
     * Built on first access with the injected factory, so it must not be read before injection.
     * Scoping it to this fragment keeps one model across configuration changes.
     */
    private val viewModel: SettingPushViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SettingPushViewModel::class.java)
    }

    @Inject lateinit var loggingLifecycleObserver: InViewOwner
    override var screenLogContent: ScreenLogContent? = null
    override val screenLogSource = ScreenId.SETTING_NOTIFICATION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added in onCreate so the model's lifecycle callbacks follow this fragment's lifecycle
        // from the start.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setData(viewModel)

        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
    }

    private fun onNavigationEventReceive(event: SettingPushNavigation) {
    }

    companion object {
        fun newInstance() = SettingPushFragment()
    }
}
