/*
 * Pickup-screen view model holding the shared StartDiscoveryViewModel; its only member is a
 * lifecycle-bound disposables observer.
 */
package app.startdiscovery.pickup

import androidx.lifecycle.ViewModel
import app.startdiscovery.ui.StartDiscoveryViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables

internal class StartDiscoveryPickupViewModel(private val startDiscoveryViewModel: StartDiscoveryViewModel) :
    ViewModel(), LifecycleAware {

    override val disposableObserver by disposables()
}
