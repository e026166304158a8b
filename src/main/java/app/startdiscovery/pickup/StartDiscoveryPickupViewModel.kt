package app.startdiscovery.pickup

import androidx.lifecycle.ViewModel
import app.startdiscovery.ui.StartDiscoveryViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposable
import app.ui.lifecycle.autoClearDisposables

internal class StartDiscoveryPickupViewModel(private val startDiscoveryViewModel: StartDiscoveryViewModel) :
    ViewModel(), LifecycleAware {

    val disposableObserver: LifecycleDisposable by autoClearDisposables()
}
