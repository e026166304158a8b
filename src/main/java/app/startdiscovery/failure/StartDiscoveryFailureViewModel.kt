/*
 * Handles the failure screen's actions. Each one sends its own click log without surfacing errors,
 * then delegates to the shared StartDiscoveryViewModel.
 */
package app.startdiscovery.failure

import androidx.lifecycle.ViewModel
import app.analytics.factory.SendClickLog
import app.startdiscovery.ui.StartDiscoveryViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.logging.constant.ClickFactorContent

internal class StartDiscoveryFailureViewModel(
    private val startDiscoveryViewModel: StartDiscoveryViewModel,
    private val sendClickLog: SendClickLog
) : ViewModel(),
    LifecycleAware,
    StartDiscoveryFailureActions {

    override val disposableObserver by disposables()

    override fun onRetry() {
        sendClickLog(ClickFactorContent.StartDiscoveryFailedRetry).subscribeWithoutError()
        // The same call the artists screen uses for reload.
        startDiscoveryViewModel.tuneDiscovery()
    }

    override fun onSkip() {
        sendClickLog(ClickFactorContent.StartDiscoveryFailedSkip).subscribeWithoutError()
        // Completes start discovery directly, unlike the artists skip, which goes through
        // onBackPressed.
        startDiscoveryViewModel.completeStartDiscovery()
    }
}
