package app.download.content

import androidx.work.ExistingPeriodicWorkPolicy
import app.Clock
import app.data.realm.RealmUtil
import app.download.pending.PeriodicWorkScheduler
import app.download.service.DownloadStateProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class StaleSupportKeyRefresherImpl(
    private val realmUtil: RealmUtil,
    private val clock: Clock,
    private val downloadStateQuery: DownloadStateProvider,
    private val refreshSupportKeyPeriodicWorkerController: PeriodicWorkScheduler
) : StaleSupportKeyRefresher {

    override operator fun invoke(): Completable {
        // defer makes the Realm read and the clock check happen on each subscription, not when
        // invoke is called.
        return Completable.defer {
            refreshIfStaleSupportKey()
        }.subscribeOn(Schedulers.io())
    }

    // サポートキーを定期的に更新する
    private fun refreshIfStaleSupportKey(): Completable {
        // Missing state or a missing timestamp reads as 0, which puts it past the threshold and
        // schedules a refresh.
        val supportKeyRefreshedAt =
            realmUtil.withRealm {
                downloadStateQuery.get()
                    .firstOrNull()
                    ?.supportKeyRefreshedAtSec
                    ?: 0L
            }

        // Refreshes once at least 86400 seconds have passed. For example, a refresh at 1000 makes
        // 87400 or later stale.
        return if (clock.seconds() - supportKeyRefreshedAt >= REFRESH_THRESHOLD_SEC) {
            // REPLACE restarts the periodic schedule from now.
            refreshSupportKeyPeriodicWorkerController.enqueue(ExistingPeriodicWorkPolicy.REPLACE)
        } else {
            Completable.complete()
        }
    }

    companion object {
        private val REFRESH_THRESHOLD_SEC = TimeUnit.DAYS.toSeconds(1)
    }
}
