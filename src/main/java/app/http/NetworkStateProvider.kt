/*
 * Lets callers observe NetworkState changes as a Flowable without depending on the source.
 */
package app.http

import io.reactivex.rxjava3.core.Flowable

interface NetworkStateProvider {
    fun observeState(): Flowable<NetworkState>
}
