/*
 * Shows one emergency notice. newInstance stores the notice in the arguments, and onCreate reads
 * it back and hands it to EmergencyInfoViewModel before registering that view model's lifecycle
 * observer. The view binds to the view model, and its OpenLink events open the URL through the
 * app-store navigator.
 */
package app.emergency2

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
import app.launch.AppStoreNavigator
import app.ui.binding.ActionButtonsBinding
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.emergency.EmergencyFragmentBundle
import javax.inject.Inject

class EmergencyFragment : DaggerFragment(), ScreenLogProvider {

    companion object Factory {
        fun newInstance(bundle: EmergencyFragmentBundle) = EmergencyFragment().apply {
            // This key must match the one read in onCreate. Changing only one side leaves the view
            // model unloaded.
            val fragmentBundle = Bundle().apply { putParcelable("key_bundle", bundle) }
            arguments = fragmentBundle
        }
    }

    private var binding: ActionButtonsBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    lateinit var externalNavigator: AppStoreNavigator

    override val screenLogSource: ScreenId = ScreenId.EMERGENCY

    override var screenLogContent: ScreenLogContent? = null

    private val viewModel: EmergencyInfoViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EmergencyInfoViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading comes before the observers are added, so the content id is already set when the
        // view model's onCreate reads it.
        arguments?.getParcelable<EmergencyFragmentBundle>("key_bundle")?.let { bundle ->
            viewModel.loadBundle(bundle)
        }

        lifecycle.apply {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuses the binding from an earlier view creation instead of inflating again, so the same
        // root View is returned when the view is recreated.
        if (binding != null) return binding!!.root
        binding = DataBindingUtil.inflate(inflater, R.layout.emergency_fragment, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = viewModel
        // Observed with viewLifecycleOwner, so the observer goes away when the view is destroyed.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
    }

    private fun onNavigationEventReceive(event: EmergencyFragmentNavigationEvent) {
        when (event) {
            is EmergencyFragmentNavigationEvent.OpenLink -> externalNavigator.openUrl(event.link)
        }
    }

}
