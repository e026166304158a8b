/*
 * Callbacks for the failure screen's retry and skip choices.
 */
package app.startdiscovery.failure

interface StartDiscoveryFailureActions {
    fun onRetry()
    fun onSkip()
}
