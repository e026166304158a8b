/*
 * Shows the start-discovery pickup screen. It inflates the data-binding layout once and hands
 * StartDiscoveryPickupViewModel to the binding as its view model.
 */
package app.startdiscovery.pickup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.deeplink.MainUiMarker
import app.ui.binding.StartDiscoveryPickupBinding
import fm.awa.liverpool.R

class StartDiscoveryPickupFragment : BaseFragment(), MainUiMarker {

    companion object {
        fun newInstance() = StartDiscoveryPickupFragment()
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var binding: StartDiscoveryPickupBinding? = null
    /**
     * Created on first access in onCreate, so viewModelFactory must be set before that.
     */
    private val viewModel: StartDiscoveryPickupViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(StartDiscoveryPickupViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers the view model's disposables observer with this fragment's lifecycle.
        lifecycle.addObserver(viewModel.disposableObserver)
    }

    /**
     * On view recreation, the retained binding's root is returned instead of inflating again. The
     * first inflation does not attach to the container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding?.root ?: DataBindingUtil.inflate<StartDiscoveryPickupBinding>(
        inflater,
        R.layout.start_discovery_pickup_fragment,
        container,
        false
    ).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            setViewModel(viewModel)
        }
    }
}
