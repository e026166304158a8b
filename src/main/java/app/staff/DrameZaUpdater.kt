/*
 * Write side of the staff config. Each method returns a Completable that, once subscribed, stores
 * a new value for exactly one setting.
 */
package app.staff

import io.reactivex.rxjava3.core.Completable

public interface DrameZaUpdater {
    public fun setRatingThresholdDaysStage1(thresholdDays: Int): Completable
    public fun setRatingThresholdDaysStage2(thresholdDays: Int): Completable

    public fun setStaffModeActive(isActive: Boolean): Completable
    public fun setStaffModeVisible(isVisible: Boolean): Completable

    public fun setApiLogEnabled(isEnabled: Boolean): Completable

    public fun setApiSourceAddress(address: String): Completable
    public fun setApiEndpoint(endpoit: String): Completable

    public fun setRandomDeviceIdEnabled(isEnabled: Boolean): Completable

    public fun setStartDiscoveryThresholdMinutes(thresholdMinutes: Int): Completable
    public fun setSubscriptionAppealIntervalMinutes(intervalMinutes: Int): Completable
}
