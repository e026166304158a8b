/*
 * Turns the connectivity stream from a NetworkStateSource into a stream of NetworkState values,
 * logging each raw reading at verbose level.
 */
package app.http

import app.network.NetworkStateSource
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import io.reactivex.rxjava3.core.Flowable
import timber.log.Timber

class NetworkStateObserver(private val connectivityApi: NetworkStateSource)
    : NetworkStateProvider {

    private fun mapToNetworkState(connectivity: Connectivity): NetworkState {
        Timber.v("connectivity: ${connectivity.type()} - ${connectivity.state()}")
        return NetworkState.from(connectivity)
    }

    /**
     * Each value from connectivityApi.observeNetworkState() goes through mapToNetworkState.
     */
    override fun observeState(): Flowable<NetworkState> {
        // subscribeOn moves subscription to the source onto the io scheduler. The mapping then
        // runs on whatever thread the source emits on, and downstream observers receive values on
        // that thread too.
        return connectivityApi.observeNetworkState()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .map(this::mapToNetworkState)
    }
}
