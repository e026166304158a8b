/*
 * Gets the start discovery view model scoped to the fragment, so repeated calls with that fragment
 * and factory return the same instance.
 */
package app.startdiscovery.ui

import androidx.lifecycle.ViewModelProvider

abstract class StartDiscoveryViewModels {
    companion object {
        fun createViewModel(fragment: StartDiscoveryFragment, viewModelFactory: ViewModelProvider.Factory): StartDiscoveryViewModel {
            return ViewModelProvider(fragment, viewModelFactory).get(StartDiscoveryViewModel::class.java)
        }
    }
}
