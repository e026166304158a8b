/*
 * Combines the current network state with the stored sync time to decide whether to emit true.
 * Only the first network state is checked. A Realm read then supplies the last sync time, and the
 * time check is recomputed for each subscription.
 */
package editroom.downloads

import app.Clock
import app.download.service.DownloadStateProvider
import app.data.realm.RealmUtil
import app.http.NetworkState
import app.http.NetworkStateProvider
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

internal class DownloadAvailabilityQueryImpl(
  private val realmUtil: RealmUtil,
  private val clock: Clock,
  private val networkStateQuery: NetworkStateProvider,
  private val downloadStateQuery: DownloadStateProvider,
) : DownloadAvailabilityQuery {

  companion object {

    /**
     * Seven days in seconds (604800), compared against differences of clock.seconds(), so syncedAt
     * must also be in seconds.
     */
    private val downloadThreshold: Long = TimeUnit.DAYS.toSeconds(7)
  }

  // Emits true only while offline and the support key is older than the threshold.
  override fun invoke(): Single<Boolean> {
    // first() takes only the current state and falls back to UNAVAILABLE if the stream completes
    // empty. Any other state becomes an empty Maybe, which switchIfEmpty turns into false.
    return networkStateQuery.observeState()
      .first(NetworkState.UNAVAILABLE)
      .filter { it == NetworkState.UNAVAILABLE }
      .flatMapSingle { isDownloadAvailable().map { !it } }
      .switchIfEmpty(Single.just(false))
  }

  private fun isDownloadAvailable(): Single<Boolean> {
    return Single.fromCallable {
      val lastSyncedAt = realmUtil.withRealm {
        downloadStateQuery.get().firstOrNull()?.syncedAt ?: 0L
      }
      // Example: clock 1,000,000 and syncedAt 300,000 give an age of 700,000 ≥ 604,800, so this
      // returns false and invoke emits true. A missing record (0) returns true, so invoke emits
      // false.
      lastSyncedAt == 0L || (clock.seconds() - lastSyncedAt) < downloadThreshold
    }
  }
}
