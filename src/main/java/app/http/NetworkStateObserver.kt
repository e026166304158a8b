package app.http

import app.network.NetworkStateSource
import d.h.c.a.a.a.a
import g.a.u.b.j_2
import timber.log.Timber

class NetworkStateObserver(private val connectivityApi: NetworkStateSource)
    : NetworkStateProvider {

    private fun mapToNetworkState(connectivity: a): NetworkState {
        // Logs the raw i() and h() values before mapping, so unexpected states can be traced.
        Timber.v("connectivity: ${connectivity.i()} - ${connectivity.h()}")
        return NetworkState.from(connectivity)
    }

    /**
     * Each value from connectivityApi.observe() goes through mapToNetworkState.
     */
    override fun observeState(): j_2<NetworkState> {
        return connectivityApi.observe()
                .X0(g.a.u.l.a.c())
                .r0(this::mapToNetworkState)
    }
}
