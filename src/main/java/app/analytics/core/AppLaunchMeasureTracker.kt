/*
 * Records app launch timing in a measure store, with every time in microseconds taken from the
 * injected clock. saveAppCreatedAt replaces the whole stored measure with a new one, so any mark
 * written before it is lost. Each of the other steps changes one field through copy, and every
 * step runs on the IO scheduler. The home-display and subscription-sync marks are written only
 * while their field is still 0, so the first call sets the value and later calls leave it alone.
 */
package app.analytics.core

import app.Clock
import app.analytics.logging.param.AppLaunchMeasure
import app.diagnostics.MeasureStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class AppLaunchMeasureTracker(
    private val appLaunchMeasureRepository: MeasureStore,
    private val clock: Clock
) : AppLaunchMeasureLogger {

    override fun saveAppCreatedAt(appCreatedAtMicros: Long): Completable {
        return Completable.fromAction { saveAppCreatedAtAction(appCreatedAtMicros) }
            .subscribeOn(Schedulers.io())
    }

    override fun enableMeasureLog(): Completable {
        return Completable.fromAction { enableMeasureLogAction() }
            .subscribeOn(Schedulers.io())
    }

    override fun markSubscriptionStatusSynced(): Completable {
        return Completable.fromAction { subscriptionSyncedAction() }
            .subscribeOn(Schedulers.io())
    }

    override fun markHomeDisplayed(): Completable {
        return Completable.fromAction { homeDisplayedAction() }
            .subscribeOn(Schedulers.io())
    }

    override fun markSubscriptionSyncFailed(): Completable {
        return Completable.fromAction { subscriptionSyncFailedAction() }
            .subscribeOn(Schedulers.io())
    }

    private fun enableMeasureLogAction() {
        // Only sets the flag. The created-at time and the marks already stored are kept.
        appLaunchMeasureRepository.updateMeasure { param -> param.copy(isMeasureLogEnabled = true) }
        Timber.d("AppMeasure - enable measure log. logs will be sent if not sent yet in this process.")
    }

    private fun saveAppCreatedAtAction(appCreatedAtMicros: Long) {
        // The new AppLaunchMeasure is built with only the created-at time, and every other field
        // takes the constructor's defaults.
        appLaunchMeasureRepository.setMeasure(AppLaunchMeasure(appCreatedAtMicros = appCreatedAtMicros))
        Timber.d("AppMeasure - set app created at [" + appCreatedAtMicros + "] micros.")
    }

    private fun homeDisplayedAction() {
        // A home time that is already stored is never overwritten, so repeated home displays keep
        // the first time.
        if (appLaunchMeasureRepository.get().homeDisplayedAtMicros == 0L) {
            // The time is read once, so the stored value and the logged value are the same.
            val homeDisplayedAtMicros = currentTimeMicros(clock)
            appLaunchMeasureRepository.updateMeasure { param ->
                param.copy(homeDisplayedAtMicros = homeDisplayedAtMicros)
            }
            Timber.d("AppMeasure - home displayed at [" + homeDisplayedAtMicros + "] micros.")
        }
    }

    private fun subscriptionSyncFailedAction() {
        // Acts only while no sync time is stored. A failure after a successful sync keeps that
        // time, and a sync after a failure is skipped because the field now holds -1, not 0.
        if (appLaunchMeasureRepository.get().subscriptionStatusSyncedAtMicros == 0L) {
            // -1 marks the measurement as disabled
            appLaunchMeasureRepository.updateMeasure { param ->
                param.copy(subscriptionStatusSyncedAtMicros = -1)
            }
            Timber.d("AppMeasure - sync subscriptionStatus failed.")
        }
    }

    private fun subscriptionSyncedAction() {
        // Uses the same guard as the failure path: a stored -1 or an earlier time blocks this
        // write.
        if (appLaunchMeasureRepository.get().subscriptionStatusSyncedAtMicros == 0L) {
            val subscriptionStatusSyncedAtMicros = currentTimeMicros(clock)
            appLaunchMeasureRepository.updateMeasure { param ->
                param.copy(
                    subscriptionStatusSyncedAtMicros = subscriptionStatusSyncedAtMicros
                )
            }
            Timber.d("AppMeasure - subscriptionStatus synced at [" + subscriptionStatusSyncedAtMicros + "] micros.")
        }
    }

    /**
     * Multiplies the clock's milliseconds by 1000, so 1,234,567 ms becomes 1,234,567,000 µs.
     * Precision stays at whole milliseconds, and TimeUnit saturates at Long.MAX_VALUE instead of
     * overflowing.
     */
    fun currentTimeMicros(clock: Clock): Long =
        clock.millis()
            .let(TimeUnit.MILLISECONDS::toMicros)
}
