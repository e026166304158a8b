package app.startdiscovery.failure

import androidx.lifecycle.ViewModel
import app.analytics.factory.SendClickLog
import app.startdiscovery.ui.StartDiscoveryViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposable
import app.ui.lifecycle.autoClearDisposables
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.logging.constant.ClickFactorContent

internal class StartDiscoveryFailureViewModel(
    private val startDiscoveryViewModel: StartDiscoveryViewModel,
    private val sendClickLog: SendClickLog
) : ViewModel(),
    LifecycleAware,
    StartDiscoveryFailureActions {

    val disposableObserver: LifecycleDisposable by autoClearDisposables()

    override fun onRetry() {
        sendClickLog(ClickFactorContent.StartDiscoveryFailedRetry).subscribeWithoutError()
        startDiscoveryViewModel.tuneDiscovery()
    }

    override fun onSkip() {
        sendClickLog(ClickFactorContent.StartDiscoveryFailedSkip).subscribeWithoutError()
        startDiscoveryViewModel.completeStartDiscovery()
    }
}
