/*
 * Shows the start-discovery failure screen and wires its data-binding layout to
 * StartDiscoveryFailureViewModel. That view model is set as the binding's listener for the retry
 * and skip actions.
 */
package app.startdiscovery.failure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.deeplink.MainUiMarker
import app.launch.FragmentNavigator
import app.ui.binding.StartDiscoveryFailureBinding
import ui.popup.PopUpManager
import fm.awa.liverpool.R

class StartDiscoveryFailureFragment : BaseFragment(), MainUiMarker {
    companion object {
        fun newInstance() = StartDiscoveryFailureFragment()
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var navigator: FragmentNavigator
    lateinit var analytics: PopUpManager
    private var binding: StartDiscoveryFailureBinding? = null
    /**
     * The lazy value is first read in onCreate, so viewModelFactory must be assigned before
     * onCreate runs.
     */
    private val viewModel: StartDiscoveryFailureViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(StartDiscoveryFailureViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Ties the view model's disposables to this fragment's lifecycle.
        lifecycle.addObserver(viewModel.disposableObserver)
    }

    /**
     * When the view is recreated, the binding kept from the first pass is reused and its root is
     * returned. Otherwise the layout is inflated without attaching to the container, and the
     * result is stored.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding?.root ?: DataBindingUtil.inflate<StartDiscoveryFailureBinding>(
        inflater,
        R.layout.start_discovery_failure_fragment,
        container,
        false
    ).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model implements StartDiscoveryFailureActions, so it can serve as the listener.
        binding?.apply {
            setListener(viewModel)
        }
    }
}
