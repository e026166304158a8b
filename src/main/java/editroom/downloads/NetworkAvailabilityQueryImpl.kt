/*
 * Maps each network state to true unless it is UNAVAILABLE, and drops repeated values. For
 * example, WIFI, WIFI, UNAVAILABLE emits only true, false.
 */
package editroom.downloads

import app.http.NetworkState
import app.http.NetworkStateProvider
import io.reactivex.rxjava3.core.Flowable

internal class NetworkAvailabilityQueryImpl(
		private val networkStateQuery: NetworkStateProvider,
) : NetworkAvailabilityQuery {

		override fun invoke(): Flowable<Boolean> {
				return networkStateQuery
						.observeState()
						.map { it != NetworkState.UNAVAILABLE }
						.distinctUntilChanged()
		}
}
