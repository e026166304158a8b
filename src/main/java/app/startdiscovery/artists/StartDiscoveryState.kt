package app.startdiscovery.artists

sealed class StartDiscoveryState {
    object Continue : StartDiscoveryState()
    object Retry : StartDiscoveryState()
    object Skip : StartDiscoveryState()
    object Dismiss : StartDiscoveryState()
    data class ToPrevious(val withFade: Boolean) : StartDiscoveryState()
}
