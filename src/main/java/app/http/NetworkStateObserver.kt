package app.http

import app.network.NetworkStateSource
import d.h.c.a.a.a.a
import io.reactivex.rxjava3.core.Flowable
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
    override fun observeState(): Flowable<NetworkState> {
        return connectivityApi.observe()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .map(this::mapToNetworkState)
    }
}
