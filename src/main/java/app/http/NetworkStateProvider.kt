package app.http

import g.a.u.b.j_2

/**
 * NetworkStateObserver maps each value from NetworkStateSource into a NetworkState.
 */
interface NetworkStateProvider {
    fun observeState(): j_2<NetworkState>
}
