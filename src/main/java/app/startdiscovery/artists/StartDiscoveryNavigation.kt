/*
 * Navigation steps of the start-discovery artists screen; only ToPrevious carries data, namely
 * whether the step back fades.
 */
package app.startdiscovery.artists

sealed class StartDiscoveryNavigation {
    object Continue : StartDiscoveryNavigation()
    object Retry : StartDiscoveryNavigation()
    object Skip : StartDiscoveryNavigation()
    object Dismiss : StartDiscoveryNavigation()
    data class ToPrevious(val withFade: Boolean) : StartDiscoveryNavigation()
}
