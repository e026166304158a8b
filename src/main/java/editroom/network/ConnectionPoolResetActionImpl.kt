/*
 * Watches network state on the io scheduler and clears the ClearableCache each time the state
 * changes to WIFI from something else. The returned Flowable only emits Unit once per state.
 * Clearing therefore happens only while something stays subscribed to it.
 */
package editroom.network

import app.http.ClearableCache
import app.http.NetworkState
import app.http.NetworkStateProvider
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

internal class ConnectionPoolResetActionImpl(
  private val networkStateQuery: NetworkStateProvider,
  private val connectionPoolCommand: ClearableCache,
) : ConnectionPoolResetAction {
  override fun invoke(): Flowable<Unit> {
    return networkStateQuery.observeState()
      .subscribeOn(Schedulers.io())
      .scan { previousState: NetworkState?, currentState: NetworkState ->
        clearConnectionPoolIfNeeded(previousState, currentState)
        // Returning the current state makes it the previous state for the next comparison.
        currentState
      }
      .map {  }
  }

  // Drops pooled connections once the network switches over to Wi-Fi.
  private fun clearConnectionPoolIfNeeded(
    previousState: NetworkState?,
    currentState: NetworkState
  ) {
    // UNAVAILABLE then WIFI clears, while WIFI then WIFI does not.
    if (currentState == NetworkState.WIFI && previousState != NetworkState.WIFI) {
      // A failing clear is logged and swallowed, so the state stream keeps running.
      try {
        connectionPoolCommand.clear()
      } catch (e: Exception) {
        Timber.e(e)
      }
    }
  }
}
