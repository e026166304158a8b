/*
 * Models the device's network as Wifi or Mobile, each with its own connection flag, or
 * Unavailable, which never has a connection; name gives a fixed label per kind.
 */
package fm.awa.data.network.dto

sealed class NetworkState {
    abstract val name: String
    abstract val hasNetworkConnection: Boolean

    data class Wifi(
        override val hasNetworkConnection: Boolean,
    ) : NetworkState() {
        override val name: String = "WIFI"
    }

    data class Mobile(
        override val hasNetworkConnection: Boolean,
    ) : NetworkState() {
        override val name: String = "MOBILE"
    }

    object Unavailable : NetworkState() {
        override val name: String = "UNAVAILABLE"
        override val hasNetworkConnection: Boolean = false
    }
}
